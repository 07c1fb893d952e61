/*
 * Checks both home screens in Robolectric: the grid dashboard with nine module buttons, and the
 * alternative dashboard whose paged grids and dot indicator also hold a URL tile. Tests click
 * buttons and read back the intent each click recorded, matching it against parallel label and
 * module tables. Helpers find buttons by walking the view tree, simulate a swipe, and capture the
 * indicator's dot colours by drawing it onto a recording canvas.
 */
package com.elvivan.icampus.android.yale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Extra key under which each dashboard passes the tapped label, to become the next screen's
     * action bar title.
     */
    private static final String TITLE = "greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE";
    private static final String[] LABELS = { "News", "Directory", "Maps", "Athletics", "Videos",
            "Photos", "Events", "Emergency", "Library" };
    /**
     * Index-aligned with LABELS: entry i is the activity the button labelled LABELS[i] must start.
     */
    private static final Class<?>[] MODULES = { NewsCategoriesActivity.class, DirectorySearchActivity.class,
            MapsActivity.class, AthleticsActivity.class, VideosCategoriesActivity.class, PhotoAlbumsActivity.class,
            EventsCategoriesActivity.class, EmergencyActivity.class, LibraryActivity.class };

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    /**
     * Idling the main looper after setup runs anything the screen posted during creation before
     * the test reads its views.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The buttons a grid or page shows, in screen order. */
    private static List<Button> buttons(ViewGroup grid) {
        List<Button> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every child is cast to Button, so a grid holding any other view fails here with
            // ClassCastException.
            out.add((Button) grid.getChildAt(i));
        }
        return out;
    }

    private static List<String> texts(List<Button> buttons) {
        List<String> out = new ArrayList<>();
        for (Button button : buttons) {
            out.add(button.getText().toString());
        }
        return out;
    }

    /**
     * Depth-first search returning the first Button whose text equals the given text, or null when
     * none does. Callers click the result, so a missing label surfaces as a NullPointerException.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pops the next intent the activity started, so successive calls return the intents of
     * successive clicks, in order.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensModule(Intent intent, Class<?> module, String label) {
        assertEquals(module.getName(), intent.getComponent().getClassName());
        assertEquals(label, intent.getStringExtra(TITLE));
    }

    @Test
    public void dashboardShowsNineModuleButtons() {
        DashboardActivity home = start(DashboardActivity.class);
        List<Button> buttons = buttons((GridView) home.findViewById(R.id.dashboard_grid));
        assertEquals(List.of(LABELS), texts(buttons));
        for (Button button : buttons) {
            // Index 1 of getCompoundDrawables is the top drawable, the icon shown above each
            // label.
            assertTrue(button.getCompoundDrawables()[1] != null);
        }
    }

    @Test
    public void eachButtonOpensItsModuleWithItsLabel() {
        DashboardActivity home = start(DashboardActivity.class);
        List<Button> buttons = buttons((GridView) home.findViewById(R.id.dashboard_grid));
        for (int i = 0; i < LABELS.length; i++) {
            // Each click is read back through next before the following click, so intents pair up
            // with LABELS and MODULES by index.
            buttons.get(i).performClick();
            assertOpensModule(next(home), MODULES[i], LABELS[i]);
        }
    }

    @Test
    public void infoItemOnEitherDashboardOpensInfo() {
        for (Activity home : List.of(start(DashboardActivity.class), start(DashboardAlternativeActivity.class))) {
            find(home.getWindow().getDecorView(), "Info").performClick();
            Intent intent = next(home);
            assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());

            InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
            TextView text = info.findViewById(R.id.info_text);
            assertEquals(info.getString(R.string.info_text), text.getText().toString());
            assertTrue(text.isShown());
        }
    }

    /** The fill colour of each dot the indicator draws, in order. */
    private static List<Integer> dots(PageIndicator indicator) {
        // MeasureSpec 0 is UNSPECIFIED with size 0, so the indicator takes its own wanted size,
        // which is then used for layout and for the bitmap.
        indicator.measure(0, 0);
        indicator.layout(0, 0, indicator.getMeasuredWidth(), indicator.getMeasuredHeight());
        List<Integer> out = new ArrayList<>();
        // The canvas subclass records the paint colour of every drawCircle call without drawing,
        // so the list holds one colour per dot, in drawing order.
        indicator.draw(new Canvas(Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                out.add(paint.getColor());
            }
        });
        return out;
    }

    /**
     * Down at x 250, a move to 150 and an up at 50 over 100 ms at mid-height make a 200 px
     * leftward drag that advances the pager one page.
     */
    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, y, 0));
    }

    @Test
    public void alternativeDashboardPagesNineTilesWithOneDotEach() {
        DashboardAlternativeActivity home = start(DashboardAlternativeActivity.class);
        PagedView pager = home.findViewById(R.id.eza_paged_view);
        PageIndicator indicator = home.findViewById(R.id.eza_page_indicator);
        List<String> first = texts(buttons((GridView) pager.getChildAt(0)));
        assertEquals(List.of(LABELS), first);
        List<Integer> before = dots(indicator);
        // Two dots for two pages, and the selected dot differs in colour from the other.
        assertEquals(2, before.size());
        assertNotEquals(before.get(0), before.get(1));
        assertTrue(indicator.isShown());

        swipeLeft(pager);
        ShadowLooper.idleMainLooper();
        // After the swipe the pager's first child holds the second page's grid, which has the
        // single URL tile.
        assertEquals(List.of("Campus Website"), texts(buttons((GridView) pager.getChildAt(0))));
        List<Integer> after = dots(indicator);
        // The two colours swap places: the highlight moves from the first dot to the second.
        assertEquals(List.of(before.get(1), before.get(0)), after);
    }

    @Test
    public void moduleTileOpensItsModuleAndUrlTileItsUrl() {
        DashboardAlternativeActivity home = start(DashboardAlternativeActivity.class);
        PagedView pager = home.findViewById(R.id.eza_paged_view);
        find(pager, "Library").performClick();
        assertOpensModule(next(home), LibraryActivity.class, "Library");

        swipeLeft(pager);
        ShadowLooper.idleMainLooper();
        find(pager, "Campus Website").performClick();
        Intent intent = next(home);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost:8089/", intent.getDataString());
    }

    /** A tile whose art is not in the app shows its title with no icon. */
    @Test
    public void tileWithUnknownArtShowsItsTitleWithoutAnIcon() {
        DashboardAlternativeActivity home = start(DashboardAlternativeActivity.class);
        DashboardItem item = new DashboardItem();
        item.setTitle("Campus Website");
        item.setType("url");
        item.setUrl("http://localhost:8089/");
        item.setThumbnailResource("dashboard_unknown");
        // The adapter is called directly, with a null parent, for one url-type item whose
        // thumbnail resource name is not among the app's drawables.
        Button button = (Button) new DashboardItemAdapter(home, new ArrayList<>(List.of(item))).getView(0, null, null);
        assertEquals("Campus Website", button.getText().toString());
        assertNull(button.getCompoundDrawables()[1]);
    }

    /** A recycled button keeps the label and target of its own position. */
    @Test
    public void recycledHomeButtonShowsItsOwnModule() {
        DashboardActivity home = start(DashboardActivity.class);
        GridView grid = home.findViewById(R.id.dashboard_grid);
        HomeButtonAdapter adapter = (HomeButtonAdapter) grid.getAdapter();
        View news = adapter.getView(0, null, grid);
        // Position 8 is rendered into the view built for position 0, as a list recycles views, so
        // the label and click target must follow the new position.
        Button button = (Button) adapter.getView(8, news, grid);
        assertEquals("Library", button.getText().toString());
        button.performClick();
        assertOpensModule(next(home), LibraryActivity.class, "Library");
    }
}
