/*
 * Shows campus locations on a Google map. onCreate centres and zooms the map from string
 * resources. It then either redraws a list of LocationItem kept across a configuration change, or
 * shows a progress dialog and starts an HttpRequestTask that reports to a MapsHandler. addMarkers
 * groups the locations into one LocationOverlay per lowercased category, and markerFor picks each
 * group's drawable. A VIEW intent is resolved by row id through LocationDatabase and replaces
 * every map overlay with a single marker, which it centres. The locate-myself action creates the
 * MyLocationOverlay on first use, and onPause and onResume switch its updates off and on.
 */
package com.elvivan.icampus.android.yale;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.view.LayoutInflater;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.OverlayItem;

import greendroid.app.GDMapActivity;

import java.util.HashMap;
import java.util.List;

public class MapsActivity extends GDMapActivity {

	MapView mapView;
	MyLocationOverlay myLocationOverlay;
	/**
	 * Static, so every instance shares it; onCreate reuses the retained list only while it is
	 * true.
	 */
	static Boolean shouldRestore = false;
	ProgressDialog progressDialog;
	LocationDatabase locationRepository;
	/**
	 * The locations last loaded, cast to LocationItem by addMarkers; handed back on a
	 * configuration change and written to the database by updateLocationDb.
	 */
	List items;

	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onNewIntent(Intent intent) {
		setIntent(intent);

		handleIntent(intent);
	}

	/**
	 * The returned list comes back through getLastNonConfigurationInstance in the next onCreate;
	 * null here sends onCreate down the download path.
	 */
	public Object onRetainNonConfigurationInstance() {

		return items;
	}

	@Override
	public boolean onSearchRequested() {
		startSearch("", true, null, false);
		return true;
	}

	/**
	 * Converts decimal degrees to the integer microdegrees GeoPoint takes; the cast truncates
	 * toward zero, so 41.5 becomes 41500000 and -72.9 becomes -72900000.
	 */
	private static GeoPoint toGeoPoint(double lat, double lng) {
		return new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6));
	}

	private void handleIntent(Intent intent) {
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);
		} else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			Uri data = intent.getData();
			// The last path segment is the row id handed to findById, so a data URI ending in /17
			// looks up id 17.
			String id = data.getLastPathSegment();

			String[] columns = new String[] { BaseColumns._ID,
					"location_title",
					"location_title",
					"location_latitude",
					"location_longitude",
					"location_category" };

			Cursor cursor = locationRepository.findById(id, columns);
			int titleColumnIndex = cursor
					.getColumnIndexOrThrow("location_title");
			int latitudeColumnIndex = cursor
					.getColumnIndexOrThrow("location_latitude");
			int longitudeColumnIndex = cursor
					.getColumnIndexOrThrow("location_longitude");
			int categoryColumnIndex = cursor
					.getColumnIndexOrThrow("location_category");
			Float latitude = cursor.getFloat(latitudeColumnIndex);
			Float longitude = cursor.getFloat(longitudeColumnIndex);
			String category = cursor.getString(categoryColumnIndex);

			// Float.toString gives plain decimal degrees, which Location.convert parses back into
			// a double before toGeoPoint scales it.
			OverlayItem overlayitem = new OverlayItem(toGeoPoint(
					Location.convert(latitude.toString()),
					Location.convert(longitude.toString())),
					cursor.getString(titleColumnIndex), null);
			// Every value needed from the cursor, the title included, is read before it is closed.
			cursor.close();

			Drawable drawable = markerFor(category);

			LocationOverlay itemizedoverlay = new LocationOverlay(drawable,
					this);

			itemizedoverlay.addOverlay(overlayitem);

			// Clearing removes every overlay, including category overlays from addMarkers and the
			// my-location overlay, so only this one marker remains.
			mapView.getOverlays().clear();
			mapView.getOverlays().add(itemizedoverlay);
			mapView.getController().setCenter(
					toGeoPoint(Location.convert(latitude.toString()),
							Location.convert(longitude.toString())));
		}
	}

	/**
	 * Replaces the stored locations, which the search suggestions and VIEW intents read, with
	 * items.
	 */
	final void updateLocationDb() {
		locationRepository.clearLocations();
		locationRepository.insertLocations(items);
	}

	/**
	 * The marker art of a location category.
	 */
	private Drawable markerFor(String category) {
		Resources resources = this.getResources();
		Drawable drawable = null;
		// Lowercasing makes the match case-insensitive; a category outside these three returns
		// null.
		if (category.toLowerCase().equals("building")) {
			drawable = resources
					.getDrawable(R.drawable.marker_building_test_two);
		}
		if (category.toLowerCase().equals("parkinglot")) {
			drawable = resources
					.getDrawable(R.drawable.maps_marker_parking);
		}
		if (category.toLowerCase().equals("busstop")) {
			drawable = resources.getDrawable(R.drawable.maps_marker_bus);
		}
		return drawable;
	}

	/**
	 * Adds a marker for each LocationItem, one LocationOverlay per category, with the category's
	 * marker (none for an unknown category).
	 */
	final void addMarkers(List locations) {
		HashMap<String, LocationOverlay> overlays = new HashMap<String, LocationOverlay>();
		for (Object o : locations) {
			LocationItem location = (LocationItem) o;
			// Keying by the lowercased category puts "Building" and "building" in the same
			// overlay.
			String category = location.getCategory().toLowerCase();
			LocationOverlay overlay = overlays.get(category);
			if (overlay == null) {
				overlay = new LocationOverlay(markerFor(category), this);
				overlays.put(category, overlay);
				// An overlay is attached to the map only when it is created, so each category
				// appears once in the overlay list however many items it holds.
				mapView.getOverlays().add(overlay);
			}
			overlay.addOverlay(new OverlayItem(toGeoPoint(
					Location.convert(location.getLatitude()),
					Location.convert(location.getLongitude())),
					location.getTitle(), null));
		}
		// Redraws the map so the overlays added in the loop show up.
		mapView.invalidate();
	}

	@Override
	public final boolean a(greendroid.widget.d item, int position) {
		switch (item.g()) {
		case R.id.action_bar_locatemyself:
			if (mapView != null) {
				// First press builds the overlay, starts compass and location updates and hands
				// MapsLocationCenterTask to runOnFirstFix.
				if (myLocationOverlay == null) {
					myLocationOverlay = new MyLocationOverlay(this, mapView);
					mapView.getOverlays().add(myLocationOverlay);
					myLocationOverlay.enableCompass();
					myLocationOverlay.enableMyLocation();
					myLocationOverlay
							.runOnFirstFix(new MapsLocationCenterTask(this));
				} else if (myLocationOverlay.getMyLocation() != null) {
					// Later presses queue MapsLocationRecenterTask only when a fix is known; with
					// no fix yet the press does nothing but still returns true.
					myLocationOverlay
							.runOnFirstFix(new MapsLocationRecenterTask(this));
				}
			} else {
				// Without a map the item is left to the default handling.
				return super.a(item, position);
			}
			break;
		case R.id.action_bar_searchview:
			onSearchRequested();
			return true;
		default:
			return super.a(item, position);
		}

		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Maps");
		a(greendroid.widget.e.LocateMyself, R.id.action_bar_locatemyself);
		a(greendroid.widget.e.Search, R.id.action_bar_searchview);
		LayoutInflater.from(this).inflate(R.layout.maps, c());

		this.locationRepository = new LocationDatabase(this);

		mapView = (MapView) findViewById(R.id.map_view);
		mapView.setBuiltInZoomControls(true);
		mapView.getController().setCenter(
				toGeoPoint(
						Location.convert(getString(R.string.maps_center_lat)),
						Location.convert(getString(R.string.maps_center_lng))));
		// Zoom level 18 is fixed; the centre comes from the maps_center_lat and maps_center_lng
		// strings.
		mapView.getController().setZoom(18);

		// Runs before any markers load, so a launching VIEW intent places its marker and centre
		// first; addMarkers later appends overlays without clearing.
		this.handleIntent(this.getIntent());

		MapsHandler handler = new MapsHandler(this);
		List restoredList = (List) getLastNonConfigurationInstance();

		if (shouldRestore && restoredList != null) {
			items = restoredList;
			addMarkers(items);
		} else {
			// Dialog id 0 is the progress dialog built in onCreateDialog.
			showDialog(0);
			String url = getString(R.string.kMapsAPIAllLocationsURL);
			new HttpRequestTask(handler).execute(url);
		}
	}

	/**
	 * Location and compass updates stop while the screen is paused and start again on resume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (myLocationOverlay != null) {
			myLocationOverlay.disableMyLocation();
			myLocationOverlay.disableCompass();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only re-enables an overlay that the locate-myself action already created; none is
		// created here.
		if (myLocationOverlay != null) {
			myLocationOverlay.enableCompass();
			myLocationOverlay.enableMyLocation();
		}
	}

	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case 0:
			// Managed dialogs call this only on first show of an id; the instance is kept in
			// progressDialog, and setCancelable lets the back key dismiss it.
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Loading...");
			progressDialog.setIndeterminate(true);

			progressDialog.setCancelable(true);
			dialog = progressDialog;
			break;
		default:
			dialog = null;
		}

		return (dialog);
	}

}
