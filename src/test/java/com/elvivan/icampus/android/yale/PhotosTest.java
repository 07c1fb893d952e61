/*
 * Robolectric tests of the photo screens: the albums list, an album's thumbnail grid, the paged
 * viewer and search. Each test starts the screen under test itself, feeding it the intent the
 * previous screen sent, because Robolectric only records started activities. Data and images come
 * from the feeds that `Feeds.start()` brings up once for the class, so tests wait for rows and
 * drawables before reading them.
 */
package com.elvivan.icampus.android.yale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    private static PhotoAlbumsActivity albums() {
        return MediaScreen.startModule(PhotoAlbumsActivity.class, "Photos");
    }

    /**
     * Starts an album's grid directly with the extras the albums list would send.
     */
    private static PhotosActivity album(String title, String id) {
        return MediaScreen.start(PhotosActivity.class,
                new Intent().putExtra(MediaScreen.TITLE, title).putExtra("categoryID", id));
    }

    /** Taps the photo in the grid and returns the viewer intent it sends. */
    private static Intent tapPhoto(android.app.Activity activity, int position) throws Exception {
        // Waits for cells to appear; `getChildAt` counts visible cells, which equal adapter
        // positions only while the grid is scrolled to the top.
        GridView grid = MediaScreen.awaitRows(activity, R.id.photos_grid);
        grid.getChildAt(position).performClick();
        Intent intent = MediaScreen.next(activity);
        assertEquals(PhotoViewerActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** P1 */
    @Test
    public void listsTheAlbums() throws Exception {
        PhotoAlbumsActivity activity = albums();
        MediaScreen.awaitRows(activity, android.R.id.list);
        // The screen shows no other text, only the title and the three album names.
        assertEquals(List.of("Photos", "Commencement", "Campus in Winter", "Sports"), MediaScreen.texts(activity));
    }

    /** P2 */
    @Test
    public void anAlbumOpensItsThumbnailGrid() throws Exception {
        PhotoAlbumsActivity activity = albums();
        MediaScreen.tapRow(MediaScreen.awaitRows(activity, android.R.id.list), 1);
        Intent intent = MediaScreen.next(activity);
        assertEquals(PhotosActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 is the second album, and the intent must carry its id "2".
        assertEquals("2", intent.getStringExtra("categoryID"));

        PhotosActivity photos = MediaScreen.start(PhotosActivity.class, intent);
        GridView grid = MediaScreen.awaitRows(photos, R.id.photos_grid);
        // The grid cells add no text; only the title shows.
        assertEquals(List.of("Campus in Winter"), MediaScreen.texts(photos));
        assertEquals(3, grid.getCount());
        // Cells are cast to `ImageView`. The third one's image loads after the rows, so the test
        // waits for it.
        Feeds.await(() -> ((ImageView) grid.getChildAt(2)).getDrawable() != null);
    }

    /** P3: the viewer opens at the tapped photo, and a swipe moves on and retitles. */
    @Test
    public void aPhotoOpensTheViewerThere() throws Exception {
        // Taps the second photo of album "1", named "Commencement" here.
        Intent intent = tapPhoto(album("Commencement", "1"), 1);
        PhotoViewerActivity viewer = MediaScreen.start(PhotoViewerActivity.class, intent);
        // Advances the main looper a little so the work the viewer posts while opening can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // The counter is one-based, so position 1 reads "2 of 3".
        assertEquals(List.of("2 of 3"), MediaScreen.texts(viewer));

        swipeLeft(viewer.pagedView);
        assertEquals(List.of("3 of 3"), MediaScreen.texts(viewer));
        // The swipe moves the viewer from position 1 to 2.
        assertEquals(2, (int) viewer.selectedPosition);
    }

    /** P4: the photos of every matching album, album by album. */
    @Test
    public void searchShowsThePhotosOfTheMatchingAlbums() throws Exception {
        Intent intent = MediaScreen.search(albums(), "snow");
        assertEquals(PhotosSearchActivity.class.getName(), intent.getComponent().getClassName());

        PhotosSearchActivity results = MediaScreen.start(PhotosSearchActivity.class, intent);
        // Cell 1 is the second photo across all matching albums.
        Intent viewer = tapPhoto(results, 1);
        assertEquals(1, viewer.getIntExtra("eza_selected_photo", -1));
        ArrayList<PhotoItem> photos = viewer.getParcelableArrayListExtra("eza_photoArray");
        // The viewer receives every matching photo, two here, with the tapped one selected by
        // index.
        assertEquals(2, photos.size());
        assertEquals("http://localhost:8089/images/photo-9.png", photos.get(1).getLinkUrl());
    }

    /**
     * Drags right to left across the middle of the view within 100 ms, from 80% to 40% to 20% of
     * the width; on a 360-pixel view that is 288, 144 and 72. All three events share the down time
     * `t`.
     */
    private static void swipeLeft(android.view.View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float right = view.getWidth() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, right / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, right / 4, y, 0));
    }
}
