/*
 * Drives the emergency screen through Robolectric: each test calls open() to build the tab host
 * and its Contacts tab, then checks the loaded feeds, the row clicks, the help button, the map
 * markers or the locate-me action. The shadow TabHost starts no child activities, so tab() builds
 * each tab's activity from the intent in its TabSpec and gives it the host screen as parent. The
 * screen and contacts fields are filled inside open() and read by every test. Feeds.start() must
 * have run first so the feed requests made while the host is created get answers.
 */
package com.elvivan.icampus.android.yale;

import static com.elvivan.icampus.android.yale.DirectoryTest.dashboardIntent;
import static com.elvivan.icampus.android.yale.DirectoryTest.rows;
import static com.elvivan.icampus.android.yale.DirectoryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.google.android.maps.Overlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Emergency: tabs and feed, contacts, help button, map, locate me. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {

    /**
     * Runs once per class, but Feeds.start() starts the server only on its first call, so every
     * test class shares one server.
     */
    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    /**
     * Set by the lifecycle callback in open(); JUnit builds a new test instance per test method,
     * so this is null when each test starts.
     */
    private EmergencyActivity screen;
    /**
     * Built inside the same callback, so the Contacts tab exists before setup() of the host
     * returns.
     */
    private EmergencyContactsActivity contacts;

    /**
     * Starts the screen as the dashboard does. Robolectric's TabHost starts no tab activities, so
     * the first tab (Contacts) is started here, from its spec's intent, right after the host's
     * onCreate, as TabHost would start it while the tabs are added.
     */
    private void open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered only while the host is being built; the screen == null check makes it act
        // once, and the Contacts activity it builds itself is not an EmergencyActivity, so it does
        // not re-enter the branch.
        Application.ActivityLifecycleCallbacks firstTab = new Application.ActivityLifecycleCallbacks() {
            // Post-created fires after the host's onCreate has added its tab specs, so tab() can
            // look them up by tag here.
            public void onActivityPostCreated(Activity a, Bundle b) {
                if (a instanceof EmergencyActivity && screen == null) {
                    screen = (EmergencyActivity) a;
                    contacts = tab("Contacts", EmergencyContactsActivity.class);
                }
            }
            // These callbacks are abstract in the interface and must be implemented, so they are
            // left empty.
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        };
        app.registerActivityLifecycleCallbacks(firstTab);
        Robolectric.buildActivity(EmergencyActivity.class,
                dashboardIntent(EmergencyActivity.class, R.string.emergency_module_label)).setup();
        // Removed straight after setup so the callback does not outlive this call or see
        // activities built later by tab().
        app.unregisterActivityLifecycleCallbacks(firstTab);
        // Pumps the main looper until the Contacts list is shown, which the tests take as the feed
        // having loaded.
        Feeds.await(() -> contacts.getListView().getVisibility() == View.VISIBLE);
    }

    /**
     * Each call builds a new activity instance, so calling it twice for the same tag gives two
     * separate tab activities.
     */
    private <T extends Activity> T tab(String tag, Class<T> type) {
        TabHost host = screen.findViewById(android.R.id.tabhost);
        // The first shadowOf gives the TabHost's spec for the tag; the second reads the intent
        // that spec was given as content.
        Intent intent = shadowOf(shadowOf(host).getSpecByTag(tag)).getContentAsIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The parent is set before setup(), so the child's onCreate already runs with the screen
        // as its parent.
        shadowOf(controller.get()).setParent(screen);
        return controller.setup().get();
    }

    /**
     * Takes the oldest activity intent started through the application that a test has not yet
     * read.
     */
    private static Intent next() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tabsAndOneLoad() throws Exception {
        open();
        List<String> shown = texts(screen.getWindow().getDecorView());
        // containsAll ignores order and any other texts on the screen, such as the list rows.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Emergency", "Contacts", "Locations")));
        List loaded = screen.contacts;
        // Five contacts and three locations are held by the host itself after one load.
        assertEquals(5, loaded.size());
        assertEquals(3, screen.locations.size());
        tab("Locations", EmergencyLocationsActivity.class);
        // Idling the looper lets any work the Locations tab posted run before the identity check.
        shadowOf(Looper.getMainLooper()).idle();
        // The host still holds the very same list object, so building the second tab did not
        // reload the contacts.
        assertSame(loaded, screen.contacts);
    }

    @Test
    public void contactsDialOrOpenTheirUrl() throws Exception {
        open();
        ListView list = contacts.getListView();
        List<List<String>> rows = rows(list);
        assertEquals(Arrays.asList("2034324400", "Campus Police"), rows.get(0));
        assertEquals(Arrays.asList("http://localhost:8089/pages/emergency", "Emergency Website"), rows.get(3));
        assertEquals(5, rows.size());

        // The click goes through the list's item listener with a null view; row 0 holds a phone
        // number, so a dial intent with a tel: URI is started.
        list.performItemClick(null, 0, 0);
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:2034324400"), dial.getData());

        // Row 3 holds a web address instead, so the same listener starts a view intent for it.
        list.performItemClick(null, 3, 0);
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://localhost:8089/pages/emergency"), view.getData());
    }

    @Test
    public void pushForHelpDialsTheHelpNumberOnBothTabs() throws Exception {
        open();
        // The expected URI is built from the same string resource the app uses, so the test holds
        // for whatever number the resource has.
        Uri help = Uri.parse("tel:" + screen.getString(R.string.emergency_push_for_help_number));
        contacts.findViewById(R.id.push_for_help).performClick();
        assertEquals(help, next().getData());
        // The Locations tab has its own push_for_help button, and it must start the same dial
        // intent as the Contacts one.
        tab("Locations", EmergencyLocationsActivity.class).findViewById(R.id.push_for_help).performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(help, dial.getData());
    }

    @Test
    public void locationsTabShowsAMarkerPerLocationOnCampus() throws Exception {
        open();
        EmergencyLocationsActivity tab = tab("Locations", EmergencyLocationsActivity.class);
        // The map opens centred on the campus point before any location fix.
        MapsTest.assertNear(41.3111, -72.9267, tab.mapView.getMapCenter());
        List<String> titles = new ArrayList<>();
        // Every overlay is cast to LocationOverlay, so titles are gathered in overlay order, then
        // item order, and must match the feed order exactly.
        for (Overlay overlay : tab.mapView.getOverlays()) {
            LocationOverlay markers = (LocationOverlay) overlay;
            for (int i = 0; i < markers.size(); i++) {
                titles.add(markers.getItem(i).getTitle());
            }
        }
        assertEquals(Arrays.asList("Blue Phone Old Campus", "Blue Phone Science Hill",
                "Blue Phone Library Walk"), titles);
        // The first marker of the first overlay sits at the first location's coordinates.
        MapsTest.assertNear(41.3083, -72.9279,
                ((LocationOverlay) tab.mapView.getOverlays().get(0)).getItem(0).getPoint());
    }

    @Test
    public void locateMeCentresOnTheFix() throws Exception {
        open();
        EmergencyLocationsActivity tab = tab("Locations", EmergencyLocationsActivity.class);
        // The fine-location permission is granted before the Locate action, so the tab may ask for
        // GPS updates.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapsTest.clickAction(screen, "Locate");

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.3200);
        fix.setLongitude(-72.9300);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) tab.getSystemService(Context.LOCATION_SERVICE);
        // The fix reaches the location listeners registered for GPS; the wait then idles the
        // looper until the map centre equals the point the my-location overlay reports.
        shadowOf(manager).simulateLocation(fix);
        Feeds.await(() -> tab.mapView.getMapCenter().equals(tab.myLocation.getMyLocation()));
        MapsTest.assertNear(41.32, -72.93, tab.mapView.getMapCenter());

        // Updates stop while the tab is paused and start again on resume.
        new Instrumentation().callActivityOnPause(tab);
        // After onPause no GPS request is left registered; after onResume a request exists again.
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        new Instrumentation().callActivityOnResume(tab);
        assertFalse(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }
}
