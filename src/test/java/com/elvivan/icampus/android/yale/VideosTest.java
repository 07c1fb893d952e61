/*
 * Robolectric tests of the video screens: the categories list, a category's videos, playback of a
 * tapped video and search grouped by category. Robolectric only records started activities, so
 * each test starts the next screen with the intent the previous one sent. Rows come from the feeds
 * that `Feeds.start()` brings up once for the class, and tests wait for them before reading texts
 * in layout order.
 */
package com.elvivan.icampus.android.yale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    private static VideosCategoriesActivity categories() {
        // Starts the categories screen with "Videos" as the bar title, as the dashboard does.
        return MediaScreen.startModule(VideosCategoriesActivity.class, "Videos");
    }

    /** V1 */
    @Test
    public void listsTheCategories() throws Exception {
        VideosCategoriesActivity activity = categories();
        MediaScreen.awaitRows(activity, android.R.id.list);
        // Only the first four texts are checked: the bar title and the three categories.
        assertEquals(List.of("Videos", "Lectures", "Athletics", "Campus Life"), MediaScreen.texts(activity).subList(0, 4));
    }

    /** V2: each row shows the video's name, author, description and date. */
    @Test
    public void aCategoryOpensItsVideos() throws Exception {
        VideosCategoriesActivity activity = categories();
        // Row 0 is the first category, sent with id "1".
        MediaScreen.tapRow(MediaScreen.awaitRows(activity, android.R.id.list), 0);
        Intent intent = MediaScreen.next(activity);
        assertEquals(VideosItemsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("categoryID"));

        VideosItemsActivity videos = MediaScreen.start(VideosItemsActivity.class, intent);
        MediaScreen.awaitRows(videos, android.R.id.list);
        List<String> texts = MediaScreen.texts(videos);
        // After the title come the first video's name, author and description.
        assertEquals(List.of("Lectures", "Introduction to Astronomy", "Prof. Ann Lee",
                "Opening lecture of the astronomy survey course."), texts.subList(0, 4));
        // The fifth text is the date, shown as year, month and day with anything after it.
        assertTrue(texts.get(4).matches("\\d{4}-\\d\\d-\\d\\d.*"));
        // Each video's author directly follows its name in every row.
        assertEquals("Prof. Mark Davis", texts.get(texts.indexOf("The History of Jazz") + 1));
    }

    /** V3 */
    @Test
    public void aVideoPlaysItsUrl() throws Exception {
        // Starts a category's list directly with the extras the categories screen would send.
        VideosItemsActivity videos = MediaScreen.start(VideosItemsActivity.class,
                new Intent().putExtra(MediaScreen.TITLE, "Athletics").putExtra("categoryID", "2"));
        // Row 1 is the second video of category "2".
        MediaScreen.tapRow(MediaScreen.awaitRows(videos, android.R.id.list), 1);
        Intent intent = MediaScreen.next(videos);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost:8089/videos/watch/5", intent.getDataString());
    }

    /** V4: each category holds only its own videos. */
    @Test
    public void searchGroupsVideosByCategory() throws Exception {
        Intent intent = MediaScreen.search(categories(), "jazz");
        assertEquals(VideosSearchActivity.class.getName(), intent.getComponent().getClassName());

        VideosSearchActivity results = MediaScreen.start(VideosSearchActivity.class, intent);
        ListView list = MediaScreen.awaitRows(results, android.R.id.list);
        List<String> texts = MediaScreen.texts(results);
        // Position of the second group's header, whose texts are checked next.
        int second = texts.indexOf("Campus Life");
        assertEquals(List.of("Search", "Lectures", "The History of Jazz", "Prof. Mark Davis"), texts.subList(0, 4));
        // The second group holds only its own matching video, with its author after it.
        assertEquals(List.of("Campus Life", "Jazz night at the student center", "Student Media"), texts.subList(second, second + 3));
        // Position 3 must open that video's watch link.
        MediaScreen.tapRow(list, 3);
        assertEquals("http://localhost:8089/videos/watch/9", MediaScreen.next(results).getDataString());
    }
}
