/*
 * Robolectric tests of the maps screen, run against the feeds that `Feeds.start()` brings up once
 * for the class. `open()` launches `MapsActivity` the way the dashboard does and waits until its
 * overlays exist. The tests then read markers through `markers`, move the map through the "Locate"
 * and "Search" bar buttons found by `find`, and query the suggestion provider through `suggest`.
 * `suggest` builds the same query the search dialog builds from `res/xml/searchable_maps.xml`.
 * Each test opens its own screen, and every load replaces the stored locations, so tests do not
 * see each other's rows.
 */
package com.elvivan.icampus.android.yale;

import static com.elvivan.icampus.android.yale.DirectoryTest.dashboardIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.Overlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Maps: markers and database, locate me, suggestions, picking one. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * Namespace URI of the `android:` attributes, needed to read the searchable's attributes by
     * their unprefixed names.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    /** Clicks the action bar item showing word. */
    static void clickAction(Activity activity, String word) {
        // Searches the whole window from the decor view, because the action bar buttons are not
        // reachable by id here.
        Button button = find(activity.getWindow().getDecorView(), word);
        assertTrue(word + " action missing", button != null);
        button.performClick();
    }

    /**
     * Walks the view tree depth-first in layout order and returns the first `Button` whose text
     * equals `word`, or null if none does; `contentEquals` compares the text as a `CharSequence`,
     * so styled text matches too.
     */
    private static Button find(View view, String word) {
        if (view instanceof Button && word.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = find(((ViewGroup) view).getChildAt(i), word);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Passes only when each coordinate, in millionths of a degree, differs by less than 2 from the
     * expected value times 1e6. For example, 41.3111 gives 41311100, so a latitude of 41311101
     * passes and 41311102 fails.
     */
    static void assertNear(double lat, double lng, GeoPoint point) {
        assertTrue(point.toString(), Math.abs(point.getLatitudeE6() - lat * 1e6) < 2
                && Math.abs(point.getLongitudeE6() - lng * 1e6) < 2);
    }

    private static ActivityController<MapsActivity> open() throws Exception {
        // `setup()` takes the activity through create, start and resume, so the screen is live
        // when the helper returns.
        ActivityController<MapsActivity> controller = Robolectric.buildActivity(MapsActivity.class,
                dashboardIntent(MapsActivity.class, R.string.maps_module_label)).setup();
        MapsActivity screen = controller.get();
        // Markers arrive after the feed loads, and an overlay list that is no longer empty marks
        // that point.
        Feeds.await(() -> !screen.mapView.getOverlays().isEmpty());
        return controller;
    }

    /** Marker titles by the drawable resource they are drawn with. */
    private static Map<Integer, List<String>> markers(MapsActivity screen) {
        // Maps each drawable resource id to the marker titles drawn with it. The `TreeMap` keeps
        // the key order stable, and two overlays with the same drawable would leave only the later
        // list.
        Map<Integer, List<String>> out = new TreeMap<>();
        for (Overlay overlay : screen.mapView.getOverlays()) {
            // Every overlay is expected to be a `LocationOverlay`; any other type fails this cast.
            LocationOverlay markers = (LocationOverlay) overlay;
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < markers.size(); i++) {
                titles.add(markers.getItem(i).getTitle());
            }
            // Robolectric's shadow reports the resource the default marker drawable was created
            // from, and that id is the key.
            out.put(shadowOf(markers.getDefaultMarker()).getCreatedFromResId(), titles);
        }
        return out;
    }

    /** An attribute of the maps searchable (res/xml/searchable_maps.xml). */
    private static String searchable(String attribute) throws Exception {
        // Reads the searchable from the app's own resources, so the tests follow whatever it
        // declares.
        XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.searchable_maps);
        // Skips ahead to the first start tag, which is the root element that holds the attributes.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        return xml.getAttributeValue(ANDROID, attribute);
    }

    /** Asks the provider for suggestions the way the search dialog does with the searchable. */
    private static Cursor suggest(String text) throws Exception {
        Uri uri = new Uri.Builder().scheme("content").authority(searchable("searchSuggestAuthority"))
                .appendEncodedPath(searchable("searchSuggestPath"))
                .appendPath(SearchManager.SUGGEST_URI_PATH_QUERY).build();
        // The typed text is the only selection argument, paired with the selection the searchable
        // declares.
        return RuntimeEnvironment.getApplication().getContentResolver().query(uri, null,
                searchable("searchSuggestSelection"), new String[] { text }, null);
    }

    private static List<String> column(Cursor cursor, String name) {
        List<String> out = new ArrayList<>();
        // Moving to -1 first rewinds the cursor, so every row is read even if the cursor was moved
        // before.
        for (cursor.moveToPosition(-1); cursor.moveToNext();) {
            // `getColumnIndexOrThrow` fails the test at once if the provider omits the column.
            out.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        return out;
    }

    @Test
    public void loadsStoresAndMarksEveryLocationByType() throws Exception {
        MapsActivity screen = open().get();
        Map<Integer, List<String>> expected = new TreeMap<>();
        expected.put(R.drawable.marker_building_test_two,
                Arrays.asList("Sterling Memorial Library", "Payne Whitney Gym", "Osborn Memorial Labs"));
        expected.put(R.drawable.maps_marker_parking, Arrays.asList("Lot 22", "Pierson-Sage Garage"));
        expected.put(R.drawable.maps_marker_bus, Arrays.asList("Chapel St Stop", "Science Hill Stop"));
        assertEquals(expected, markers(screen));
        // After loading, the map centre must sit at this point.
        assertNear(41.3111, -72.9267, screen.mapView.getMapCenter());
        // Seven rows, the 3 + 2 + 2 markers above, are stored in the database alongside the
        // overlays.
        assertEquals(7, new LocationDatabase(screen).queryLocations(null, null, null).getCount());
    }

    @Test
    public void locateMeCentresOnTheFix() throws Exception {
        ActivityController<MapsActivity> controller = open();
        MapsActivity screen = controller.get();
        // Permission is granted before the click, so the first press can start location updates.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        clickAction(screen, "Locate");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.3000);
        fix.setLongitude(-72.9000);
        fix.setTime(System.currentTimeMillis());
        // Feeds a GPS fix through the shadow location manager, as the device would.
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Centring follows the fix asynchronously, so the test waits until the centre equals the
        // overlay's location.
        Feeds.await(() -> screen.mapView.getMapCenter().equals(screen.myLocationOverlay.getMyLocation()));
        assertNear(41.3, -72.9, screen.mapView.getMapCenter());

        // Once a fix exists, pressing again re-centres at once.
        screen.mapView.getController().setCenter(new GeoPoint(0, 0));
        // Runs after the centre was moved to (0, 0) above; no wait follows this press, so
        // re-centring must happen during the click itself.
        clickAction(screen, "Locate");
        assertNear(41.3, -72.9, screen.mapView.getMapCenter());

        // Updates stop while the screen is paused and start again on resume.
        LocationManager manager = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        controller.pause();
        // Pausing must remove every GPS request.
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        controller.resume();
        assertFalse(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    /** The rounded frame paints the map's corners in the background and leaves its middle. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedMapViewPaintsItsCorners() {
        // `NATIVE` graphics mode makes `draw` paint real pixels, so `getPixel` reads what was
        // drawn.
        RoundedMapView view = new RoundedMapView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 500);
        Bitmap bitmap = Bitmap.createBitmap(360, 500, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Pixel (2, 2) lies in the top-left corner, which must be painted white.
        assertEquals(Color.WHITE, bitmap.getPixel(2, 2));
        // Pixel (180, 250) is the exact middle of the 360 × 500 view and must keep the map's own
        // colour.
        assertEquals(Color.rgb(0xE8, 0xE4, 0xD8), bitmap.getPixel(180, 250));
    }

    @Test
    public void suggestsStoredLocationsContainingTheText() throws Exception {
        // Opening search from the bar must not disturb the stored locations.
        clickAction(open().get(), "Search");
        open(); // a second load replaces the stored locations
        // "st" appears only as "St" in all three titles, so matching ignores case. The other four
        // locations do not contain the text. The expected list fixes this order.
        assertEquals(Arrays.asList("Chapel St Stop", "Science Hill Stop", "Sterling Memorial Library"),
                column(suggest("st"), SearchManager.SUGGEST_COLUMN_TEXT_1));
    }

    @Test
    public void pickingASuggestionShowsAndCentresThatLocation() throws Exception {
        ActivityController<MapsActivity> controller = open();
        // "lot" matches only "Lot 22".
        Cursor cursor = suggest("lot");
        String id = column(cursor, SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID).get(0);
        // Rebuilds the intent the search dialog sends for a picked row: the searchable's intent
        // action and data URI, followed by "/" and the row's id. It is delivered through
        // `onNewIntent`.
        controller.newIntent(new Intent(searchable("searchSuggestIntentAction"),
                Uri.parse(searchable("searchSuggestIntentData") + "/" + id)));

        MapsActivity screen = controller.get();
        Map<Integer, List<String>> expected = new TreeMap<>();
        expected.put(R.drawable.maps_marker_parking, Arrays.asList("Lot 22"));
        // Only the picked location stays on the map, under the parking drawable.
        assertEquals(expected, markers(screen));
        assertNear(41.3149, -72.925, screen.mapView.getMapCenter());
    }
}
