/*
 * Drives the athletics screens in Robolectric against the feed server, which is started once per
 * class. It covers the sports list with its pager of upcoming games, the team screen with its
 * news, schedule and roster tabs, and the parsers behind them. Helpers build each screen and wait
 * through Feeds.await until its list has rows. EventsTest.screen reads the visible texts in order,
 * and the tests index them by position.
 */
package com.elvivan.icampus.android.yale;

import static com.elvivan.icampus.android.yale.EventsTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.elvivan.icampus.android.shared.ViewIds;

import greendroid.widget.PagedView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AthleticsTest {

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    /**
     * Ready once the view switcher shows its second child and the list has rows, meaning the feed
     * has been parsed and bound. The intent comes from EventsTest.events.
     */
    static AthleticsActivity athletics() throws InterruptedException {
        AthleticsActivity activity = Robolectric.buildActivity(AthleticsActivity.class,
                EventsTest.events("Athletics")).setup().get();
        ViewSwitcher switcher = activity.findViewById(R.id.loadingViewSwitcher);
        Feeds.await(() -> switcher.getDisplayedChild() == 1 && activity.getListView().getChildCount() > 0);
        return activity;
    }

    /**
     * SPORT_CODE mbkb selects the team whose feeds the tab tests read; it is the same code the
     * first sport row sends.
     */
    static Intent team() {
        return new Intent().putExtra("SPORT_CODE", "mbkb");
    }

    /**
     * A down at x 200 and an up at x 20 100 ms later, with no move events in between, is a 180 px
     * leftward fling at y 50 that moves the pager forward one page.
     */
    static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, 50, 0));
    }

    @Test
    public void listsSportsAndPagesThroughUpcomingGames() throws Exception {
        AthleticsActivity activity = athletics();
        List<String> texts = screen(activity);
        // pages holds one entry per upcoming game, so its size is the total shown in the Game i of
        // n header, which is the first text on screen.
        int games = activity.pages.size();
        assertEquals("Game 1 of " + games, texts.get(0));
        UpcomingGame first = (UpcomingGame) activity.pages.get(0);
        assertEquals(List.of(first.getSport(), first.getTitle(), first.getLocation(), first.getDateTime()),
                texts.subList(1, 5));
        assertEquals(List.of("Men's Basketball", "Women's Basketball", "Men's Ice Hockey"), texts.subList(5, 8));
        ImageView left = activity.findViewById(R.id.sports_overflow_left_image);
        ImageView right = activity.findViewById(R.id.sports_overflow_right_image);
        // The arrows track the pager. On page 1 only the right one is visible, after one swipe the
        // left one shows, and on the last page the right one hides.
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        ImageView home = activity.findViewById(R.id.home_async_image);
        Feeds.await(() -> home.getDrawable() != null);

        PagedView pager = activity.findViewById(R.id.athletics_paged_view);
        swipeLeft(pager);
        texts = screen(activity);
        assertEquals("Game 2 of " + games, texts.get(0));
        assertEquals(((UpcomingGame) activity.pages.get(1)).getTitle(), texts.get(2));
        assertEquals(View.VISIBLE, left.getVisibility());
        // Starting at i = 2 gives games minus 2 more swipes, so with 4 games the pager moves from
        // page 2 to page 4.
        for (int i = 2; i < games; i++) {
            swipeLeft(pager);
        }
        assertEquals("Game " + games + " of " + games, screen(activity).get(0));
        assertEquals(View.INVISIBLE, right.getVisibility());
    }

    @Test
    public void aSportOpensItsTeamWithThreeTabs() throws Exception {
        AthleticsActivity activity = athletics();
        ListView list = activity.getListView();
        // The row view is built fresh from the adapter for position 0. The shadow only records the
        // started intent, so the team activity is then built by hand from it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Men's Basketball", intent.getStringExtra("SPORT_NAME"));
        assertEquals("mbkb", intent.getStringExtra("SPORT_CODE"));
        Activity team = Robolectric.buildActivity(AthleticsTeamActivity.class, intent).setup().get();
        List<String> texts = screen(team);
        assertEquals(List.of("Men's Basketball", "News", "Schedule", "Roster"), texts.subList(0, 4));
    }

    /**
     * Each tab activity starts with the team intent and counts as ready once its android.R.id.list
     * is visible and holds rows.
     */
    static <T extends Activity> T tab(Class<T> type) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, team()).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        Feeds.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        return activity;
    }

    @Test
    public void newsTabListsStoriesAndOpensTheLink() throws Exception {
        AthleticsNewsActivity news = tab(AthleticsNewsActivity.class);
        List<String> texts = screen(news);
        assertEquals(List.of("Princeton comes to town", "Today", "A preview of the weekend game."), texts.subList(0, 3));
        assertEquals("5 days ago", texts.get(4));
        // The first row's thumbnail loads asynchronously; waiting for a drawable checks that the
        // image request completes.
        ImageView image = news.getListView().getChildAt(0).findViewById(ViewIds.thumbnail);
        Feeds.await(() -> image.getDrawable() != null);
        ListView list = news.getListView();
        // Clicking the second row (position 1) starts a view intent for that story's link on the
        // local feed server.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost:8089/sports/mbkb/story/2", intent.getDataString());
    }

    @Test
    public void scheduleTabListsGamesWithDateTimeLocationOutcomeAndScore() throws Exception {
        List<String> texts = screen(tab(AthleticsScheduleActivity.class));
        // the first game, ten days ago at home: Yale 64, Harvard 58
        assertEquals("vs. Harvard", texts.get(0));
        // The game date is relative to when the feed was served, so only its shape is checked, as
        // in Sat, Feb 25, 2012.
        assertTrue(texts.get(1), texts.get(1).matches("\\w{3}, \\w{3} \\d{1,2}, \\d{4}"));
        assertEquals(List.of("7:00 PM", "John J. Lee Amphitheater, New Haven, Conn.", "W", "64-58"),
                texts.subList(2, 6));
    }

    @Test
    public void rosterTabListsPlayers() throws Exception {
        AthleticsRosterActivity roster = tab(AthleticsRosterActivity.class);
        assertEquals(List.of("Jordan Hayes", "Boston, Mass.", "Guard", "3"), screen(roster).subList(0, 4));
        ImageView photo = roster.getListView().getChildAt(0).findViewById(ViewIds.thumbnail);
        Feeds.await(() -> photo.getDrawable() != null);

        // A truncated answer leaves the screen loading, as a failed request does.
        AthleticsRosterActivity cut = Robolectric.buildActivity(AthleticsRosterActivity.class).setup().get();
        // A message with what 2 and a cut-off XML string goes straight to the handler. The test
        // continues past it, so the parse failure does not escape handleMessage, and the list
        // stays GONE.
        new RosterHandler(cut).handleMessage(Message.obtain(null, 2, "<data><player><name>Jordan Hay"));
        assertEquals(View.GONE, cut.getListView().getVisibility());
    }

    @Test
    public void eventBuilderCarriesEachParsedValueToTheGetterThatShowsIt() {
        // The upcoming-game parser keeps each value as read, including the raw datetime string and
        // both image URLs.
        UpcomingGame game = (UpcomingGame) new AthleticsParser("<data><upcoming_games><game><sport>Golf</sport>"
                + "<title>vs. Brown</title><location>Course</location><datetime>2012-03-05 19:00:00</datetime>"
                + "<homeImageURL>http://h/1.png</homeImageURL><awayImageURL>http://a/2.png</awayImageURL>"
                + "</game></upcoming_games></data>").parseUpcomingGames().get(0);
        assertEquals(List.of("Golf", "vs. Brown", "Course", "2012-03-05 19:00:00", "http://h/1.png", "http://a/2.png"),
                List.of(game.getSport(), game.getTitle(), game.getLocation(), game.getDateTime(),
                        game.getHomeImageUrl(), game.getAwayImageUrl()));
        // The schedule parser formats 2012-02-25 14:30:00 as Sat, Feb 25, 2012 and 2:30 PM, and
        // joins homeScore 58 and awayScore 64 as 58-64, home first.
        EventBuilder played = (EventBuilder) new ScheduleParser("<data><events><event><sport>Golf</sport>"
                + "<title>at Brown</title><location>Away</location><datetime>2012-02-25 14:30:00</datetime>"
                + "<homeScore>58</homeScore><awayScore>64</awayScore><outcome>W</outcome></event></events></data>")
                .parse().get(0);
        assertEquals(List.of("at Brown", "Sat, Feb 25, 2012", "2:30 PM", "Away", "W", "58-64"),
                List.of(played.getTitle(), played.getDate(), played.getTime(), played.getLocation(),
                        played.getOutcome(), played.getScore()));
    }

    @Test
    public void nothingIsRetainedForARotationBeforeTheFeedArrives() throws Exception {
        athletics(); // an earlier load has set the static restored flag
        // create() alone stops before start and resume, so no feed has been bound, and with
        // nothing loaded there is nothing to retain.
        AthleticsActivity loading = Robolectric.buildActivity(AthleticsActivity.class,
                EventsTest.events("Athletics")).create().get();
        // a retained {null, null} made the recreated screen throw in populateSports
        assertNull(loading.onRetainNonConfigurationInstance());
    }
}
