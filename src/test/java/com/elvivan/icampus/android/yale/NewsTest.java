/*
 * Robolectric tests of the news screens. Robolectric records started activities instead of opening
 * them, so each test takes the intent a screen sent through `MediaScreen.next` and starts the next
 * screen with it itself. Screens fetch from the feeds that `Feeds.start()` brings up once for the
 * class. Read texts come in layout order, with the bar title first and then each row's texts.
 */
package com.elvivan.icampus.android.yale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.elvivan.icampus.android.shared.ViewIds;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    private static NewsCategoriesActivity categories() {
        // Starts the categories screen with "News" as the bar title, as the dashboard does.
        return MediaScreen.startModule(NewsCategoriesActivity.class, "News");
    }

    /** N1 */
    @Test
    public void listsTheCategories() throws Exception {
        NewsCategoriesActivity activity = categories();
        // Rows come from a feed, so the test waits before reading texts.
        MediaScreen.awaitRows(activity, android.R.id.list);
        List<String> texts = MediaScreen.texts(activity);
        assertEquals("News", texts.get(0));
        // Positions 1 to 3 hold the three category names, in feed order.
        assertEquals(List.of("Campus", "Science", "Arts"), texts.subList(1, 4));
    }

    /** N2 */
    @Test
    public void aCategoryOpensItsStories() throws Exception {
        NewsCategoriesActivity activity = categories();
        // Position 1 is the second category, and the intent must carry its id "2".
        MediaScreen.tapRow(MediaScreen.awaitRows(activity, android.R.id.list), 1);
        Intent intent = MediaScreen.next(activity);
        assertEquals(NewsItemsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("categoryID"));

        NewsItemsActivity items = MediaScreen.start(NewsItemsActivity.class, intent);
        ListView list = MediaScreen.awaitRows(items, android.R.id.list);
        List<String> texts = MediaScreen.texts(items);
        assertEquals("Science", texts.get(0));
        // Each story row gives a title, an age and a summary, so indexes 4 to 6 are the second
        // story.
        assertEquals("Record for solar cell efficiency", texts.get(4));
        // Accepts either age, because the text is computed from the current clock.
        assertTrue(texts.get(5), texts.get(5).matches("[23] days ago"));
        assertEquals("Chemists report a thin-film solar cell breakthrough.", texts.get(6));
        // Child 1 is that same second row. Its thumbnail arrives later, so the test waits for a
        // drawable.
        ImageView image = list.getChildAt(1).findViewById(ViewIds.thumbnail);
        Feeds.await(() -> image.getDrawable() != null);
    }

    /** N3 */
    @Test
    public void aStoryOpensItsLink() throws Exception {
        // Starts the stories list directly with the title and category id, as the categories
        // screen would send them.
        NewsItemsActivity items = MediaScreen.start(NewsItemsActivity.class,
                new Intent().putExtra(MediaScreen.TITLE, "Arts").putExtra("categoryID", "3"));
        MediaScreen.tapRow(MediaScreen.awaitRows(items, android.R.id.list), 2);
        Intent intent = MediaScreen.next(items);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost:8089/news/story/10", intent.getDataString());
    }

    /** N4: the search key's query opens the results, grouped under their categories. */
    @Test
    public void searchGroupsResultsByCategory() throws Exception {
        // The query carries spaces around it and must still reach the library stories.
        Intent intent = MediaScreen.search(categories(), " library ");
        assertEquals(NewsSearchActivity.class.getName(), intent.getComponent().getClassName());

        NewsSearchActivity results = MediaScreen.start(NewsSearchActivity.class, intent);
        ListView list = MediaScreen.awaitRows(results, android.R.id.list);
        List<String> texts = MediaScreen.texts(results);
        // The bar title, then a category header, the story title, and two more texts for that
        // story before the next header.
        assertEquals("Search", texts.get(0));
        assertEquals("Campus", texts.get(1));
        assertEquals("Library extends exam-week hours", texts.get(2));
        assertEquals("Arts", texts.get(5));
        assertEquals("Library acquires rare manuscripts", texts.get(6));

        // Position 2 is the "Arts" header row; the adapter disables it, so no click happens.
        assertFalse(MediaScreen.tapRow(list, 2));
        // Position 3 is the first Arts story.
        MediaScreen.tapRow(list, 3);
        assertEquals("http://localhost:8089/news/story/9", MediaScreen.next(results).getDataString());
    }

    /** The search action on the bar asks for the search dialog (it was added without the id its click tests). */
    @Test
    public void theSearchActionAsksForSearch() throws Exception {
        // Runs the probe subclass so the search request is recorded rather than opening a dialog.
        SearchProbe activity = MediaScreen.startModule(SearchProbe.class, "News");
        MediaScreen.tapAction(activity, "Search");
        assertTrue(activity.searchRequested);
    }

    /** The categories screen, noting the search requests instead of opening the system dialog. */
    public static class SearchProbe extends NewsCategoriesActivity {
        /**
         * Set by `onSearchRequested` and read by the test.
         */
        boolean searchRequested;

        @Override
        public boolean onSearchRequested() {
            searchRequested = true;
            // Returning true reports the request as handled, as a launched search would.
            return true;
        }
    }
}
