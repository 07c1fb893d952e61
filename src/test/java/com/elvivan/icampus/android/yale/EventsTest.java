/*
 * Exercises the events screens against the feeds served after Feeds.start(): the category list, a
 * category's events, the month calendar, search and event details, plus one direct parse of an
 * events XML string. The static helpers build a screen, wait until its list has rows, flatten the
 * visible texts in view-tree order, and tap a row to capture the intent it starts. Each test then
 * builds the next screen from that captured intent, so it walks the same path a user does.
 * events() wraps a title under the TITLE key, which each screen shows as its first text.
 */
package com.elvivan.icampus.android.yale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Extra key whose value each screen shows as its first visible text, as the tests below assert
     * with texts.get(0).
     */
    static final String TITLE = "greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE";

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    /** The visible texts under the view, in screen order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view drops its whole subtree, so texts inside an invisible loading
        // layout or panel are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty text views add nothing, so blank labels do not shift the indexes the tests read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Depth-first search for the first Button whose text equals the given string; it returns null
     * if none matches and, unlike texts(), does not skip invisible views.
     */
    static View find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        // The loop condition checks for ViewGroup each time, so a leaf view ends the search
        // without any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Runs the full create, start and resume lifecycle, then waits on the platform list id; every
     * screen opened this way must therefore contain android.R.id.list.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        // A visible list with at least one child view means the feed rows have been loaded and
        // built.
        Feeds.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        return activity;
    }

    /**
     * Returns the next intent the activity started, or null if the click started nothing.
     */
    static Intent click(Activity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        // The row view comes fresh from the adapter rather than from the list, so positions not
        // yet laid out work; the position is passed as the id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The intent has no component; the tests build the screens from it directly.
     */
    static Intent events(String title) {
        return new Intent().putExtra(TITLE, title);
    }

    @Test
    public void categoriesListAllThenEachCategoryWithItsColour() throws Exception {
        Activity activity = open(EventsCategoriesActivity.class, events("Events"));
        List<String> texts = screen(activity);
        // The All row comes before the feed's categories; row 1, the first category, shows its
        // colour in a ColorDrawable swatch.
        assertEquals(List.of("Events", "Search", "All", "Music", "Lectures", "Sports"), texts);
        ListView list = activity.findViewById(android.R.id.list);
        View swatch = list.getChildAt(1).findViewById(R.id.shared_color);
        assertEquals(Color.parseColor("#A52A2A"), ((ColorDrawable) swatch.getBackground()).getColor());
        // Tapping All passes the fixed id all and the row text on as the next screen's title.
        Intent all = click(activity, 0);
        assertEquals("all", all.getStringExtra("categoryID"));
        assertEquals("All", all.getStringExtra(TITLE));
    }

    @Test
    public void categoryOpensItsEventsInDateOrderAndAnEventOpensDetails() throws Exception {
        // Row 1 is the first category from the feed, whose id is 1.
        Intent intent = click(open(EventsCategoriesActivity.class, events("Events")), 1);
        assertEquals(EventsItemsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("categoryID"));
        EventsItemsActivity items = open(EventsItemsActivity.class, intent);
        List<String> texts = screen(items);
        assertEquals("Music", texts.get(0));
        assertEquals(4, items.getListView().getAdapter().getCount());
        // Adjacent pairs are compared, so the whole list must be in non-decreasing start order;
        // events with equal starts pass.
        for (int i = 1; i < items.events.size(); i++) {
            Event before = (Event) items.events.get(i - 1);
            assertTrue(before.getStartDate().compareTo(((Event) items.events.get(i)).getStartDate()) <= 0);
        }
        Event first = (Event) items.events.get(0);
        // From index 2 on, the texts are the first row's title, time text and location, in that
        // order.
        assertEquals(List.of(first.getTitle(), first.getTimeText(), first.getLocation()), texts.subList(2, 5));
        Intent details = click(items, 0);
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the event's id, its title and the category's colour string
        // under the EZA_ keys.
        assertEquals(first.getId(), details.getStringExtra("EZA_UID"));
        assertEquals(first.getTitle(), details.getStringExtra("EZA_TITLE"));
        assertEquals("#A52A2A", details.getStringExtra("EZA_COLOR"));
    }

    @Test
    public void monthViewMarksEventDaysStepsMonthsAndListsADay() throws Exception {
        EventsItemsActivity items = open(EventsItemsActivity.class, events("Music").putExtra("categoryID", "1"));
        ((Button) items.findViewById(R.id.events_month_button)).performClick();
        // The Month button starts the month screen; its intent is captured and used to build that
        // screen.
        Intent intent = shadowOf(items).getNextStartedActivity();
        EventsItemsMonthActivity month = Robolectric.buildActivity(EventsItemsMonthActivity.class, intent).setup().get();
        // The wait is on the month grid becoming visible, not on a list, so open() is not used
        // here.
        Feeds.await(() -> month.findViewById(R.id.events_month_view).getVisibility() == View.VISIBLE);
        long now = System.currentTimeMillis();
        List<String> texts = screen(month);
        assertTrue(texts.containsAll(List.of("Music", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")));
        assertTrue(texts.contains(CalendarUtils.formatDateTime(now, "MMMM yyyy")));
        // today has the open rehearsal; the cell of today is marked and lists it
        GridView days = month.findViewById(R.id.events_month_days);
        int today = Integer.parseInt(CalendarUtils.formatDateTime(now, "d"));
        int offset = 0;
        // Cells before the first of the month return null items; counting them gives the weekday
        // offset of day 1.
        while (days.getAdapter().getItem(offset) == null) {
            offset++;
        }
        // Worked example: if the month starts on a Wednesday the offset is 3, and the 10th sits in
        // cell 3 + 10 - 1 = 12.
        int cell = offset + today - 1;
        // isEnabled is how the grid's adapter marks a day that has events.
        assertTrue(days.getAdapter().isEnabled(cell));
        days.performItemClick(days.getAdapter().getView(cell, null, days), cell, cell);
        Feeds.await(() -> screen(month).contains("Open Orchestra Rehearsal"));
        ListView dayList = month.getListView();
        // Every row listed for the tapped day must start on the same calendar day as now.
        for (int i = 0; i < dayList.getAdapter().getCount(); i++) {
            Event event = (Event) ((greendroid.widget.a.b) dayList.getAdapter().getItem(i)).a();
            assertTrue(CalendarUtils.isSameDay(event.getStart(), CalendarUtils.toDate(now)));
        }
        ((Button) month.findViewById(R.id.events_month_next)).performClick();
        // The Next button changes the same grid in place, so the header now names the next month
        // and the day list no longer shows today's event.
        assertTrue(screen(month).contains(CalendarUtils.formatDateTime(CalendarUtils.nextMonth(now), "MMMM yyyy")));
        assertFalse(screen(month).contains("Open Orchestra Rehearsal"));
        int next = 0;
        // The offset is counted again because the new month can start on another weekday.
        while (days.getAdapter().getItem(next) == null) {
            next++;
        }
        // the choir concert is on the 5th of next month, the only Music day there
        int marked = 0;
        // Only cells from day 1 onward are counted, so exactly one enabled day must be found.
        for (int i = next; i < days.getAdapter().getCount(); i++) {
            marked += days.getAdapter().isEnabled(i) ? 1 : 0;
        }
        assertEquals(1, marked);
        // Day n sits at next + n - 1, so the 5th is at next + 4.
        assertTrue(days.getAdapter().isEnabled(next + 4));
    }

    @Test
    public void searchOpensResultsAndAResultOpensDetails() throws Exception {
        ActivityController<EventsCategoriesActivity> controller =
                Robolectric.buildActivity(EventsCategoriesActivity.class, events("Events")).setup();
        // newIntent delivers the search to the already-running categories screen, which starts the
        // search screen with the query under EZA_SEARCH_STRING.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "lecture"));
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EventsSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("lecture", intent.getStringExtra("EZA_SEARCH_STRING"));
        // The results contain the three lecture titles and not an event whose title lacks the
        // query.
        EventsSearchActivity search = open(EventsSearchActivity.class, intent);
        List<String> texts = screen(search);
        assertEquals("Search", texts.get(0));
        assertTrue(texts.containsAll(List.of("Lecture: Dark Matter", "Lecture: The History of Jazz",
                "Lecture: Coastal Marshes")));
        assertFalse(texts.contains("Organ Recital"));
        Intent details = click(search, 0);
        assertEquals(((Event) search.results.get(0)).getId(), details.getStringExtra("EZA_UID"));
    }

    /** Records that the search was asked for. */
    public static class SearchProbe extends EventsCategoriesActivity {
        /**
         * Starts false and is set only by the override below.
         */
        boolean searchRequested;

        @Override
        public boolean onSearchRequested() {
            searchRequested = true;
            return true;
        }
    }

    @Test
    public void searchActionItemStartsTheSearch() throws Exception {
        SearchProbe activity = Robolectric.buildActivity(SearchProbe.class, events("Events")).setup().get();
        // Tapping the Search action item must go through onSearchRequested().
        find(activity.getWindow().getDecorView(), "Search").performClick();
        assertTrue(activity.searchRequested);
    }

    @Test
    public void detailsShowTitleColourBarAndDetailRows() throws Exception {
        // The details screen is given the id, title and colour directly, as a list row's tap would
        // pass them.
        Intent intent = new Intent().putExtra("EZA_UID", "101").putExtra("EZA_TITLE", "Organ Recital")
                .putExtra("EZA_COLOR", "#A52A2A");
        EventDetailsActivity details = open(EventDetailsActivity.class, intent);
        // open() only waits for the list, so the test waits again until the venue text has
        // arrived.
        Feeds.await(() -> screen(details).contains("Woolsey Hall"));
        List<String> texts = screen(details);
        assertEquals("Event Details", texts.get(0));
        assertEquals("Organ Recital", texts.get(1));
        assertTrue(texts.containsAll(List.of("Woolsey Hall", "Free", "Works by Bach and Messiaen on the great organ.")));
        // Only the end of the line, the time range, is checked.
        assertTrue(texts.get(2).endsWith("7:30 PM - 9:00 PM"));
        View bar = details.findViewById(R.id.eza_event_category_item_colorview);
        // The colour bar's first layer must carry a colour filter, applied from the EZA_COLOR
        // value.
        assertNotNull(((LayerDrawable) bar.getBackground()).getDrawable(0).getColorFilter());
    }

    @Test
    public void itemsWithoutAColourTakeTheFeedDefaultColour() {
        // The feed-level colour applies to an item with no colour of its own; an item's own colour
        // wins over it.
        List events = new EventsParser("<data><color>#0F4D92</color>"
                + "<item><id>1</id><title>A</title><color>#A52A2A</color></item>"
                + "<item><id>2</id><title>B</title></item></data>").parse();
        assertEquals("#A52A2A", ((Event) events.get(0)).getColor());
        assertEquals("#0F4D92", ((Event) events.get(1)).getColor());
    }
}
