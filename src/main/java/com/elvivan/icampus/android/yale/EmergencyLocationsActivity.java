/*
 * Shows emergency locations as markers on a map in the locations tab. showLocations reads the
 * parent EmergencyActivity's locations once loaded is true; it runs from onCreate and again when
 * EmergencyLocationsReceiver gets DATA_LOADED. The same receiver handles LOCATE_USER by creating
 * myLocation, whose updates onPause and onResume stop and restart. The activity must be hosted in
 * EmergencyActivity, since onCreate casts getParent() to it.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.OverlayItem;

import java.util.Iterator;
import java.util.List;

public class EmergencyLocationsActivity extends MapActivity implements View.OnClickListener {
	
	MapView mapView;
	MyLocationOverlay myLocation;
	private EmergencyLocationsReceiver receiver = null;
	private Boolean receiverRegistered = false;
	private ImageButton pushHelpButton;
	
	/**
	 * Converts decimal degrees to the microdegree integers GeoPoint takes, for example 12.5
	 * becomes 12500000; the cast drops any fraction beyond six decimals.
	 */
	private static GeoPoint toGeoPoint(double lat, double lng) {
		return new GeoPoint((int) (lat * 1e6), (int) (lng * 1e6));
	}
	
	final void showLocations() {
		EmergencyActivity parent = (EmergencyActivity) getParent();
		// Returns early until the parent has locations and loaded is true. The call from onCreate
		// may therefore draw nothing, leaving the DATA_LOADED broadcast to draw the markers later.
		if (parent == null || parent.locations == null || parent.loaded == false) {
			return;
		}
		List<EmergencyLocation> data = parent.locations;

		Drawable drawable = getResources().getDrawable(R.drawable.blue_nox);
		LocationOverlay itemizedoverlay = new LocationOverlay(drawable, this);
		for (Iterator i = data.iterator(); i.hasNext();) {
			EmergencyLocation item = (EmergencyLocation) i.next();
			// Location.convert parses the stored coordinate strings into decimal degrees before
			// scaling.
			GeoPoint point = toGeoPoint(Location.convert(item.getLatitude()), Location.convert(item.getLongitude()));
			OverlayItem overlayitem = new OverlayItem(point, item.getName(), null);
			itemizedoverlay.addOverlay(overlayitem);
		}
		// Each call adds a new overlay holding all locations.
		mapView.getOverlays().add(itemizedoverlay);
	}

	@Override
	protected boolean isRouteDisplayed() {
		// No route is drawn on this map.
		return false;
	}

	@Override
	public void onClick(View v) {
		String number = getString(R.string.emergency_push_for_help_number);
		Intent i = new Intent(Intent.ACTION_DIAL);
		String encodedNumber = "tel:" + number.trim();
		i.setData(Uri.parse(encodedNumber));
		startActivity(i);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.emergency_maps);
		
		this.pushHelpButton = (ImageButton) this.findViewById(R.id.push_for_help);
		this.pushHelpButton.setOnClickListener(this);
		
		mapView = (MapView) findViewById(R.id.map_view);
		mapView.setBuiltInZoomControls(true);
		// Starts centered on the maps_center_lat and maps_center_lng coordinates at zoom level 18.
		mapView.getController().setCenter(toGeoPoint(Location.convert(getString(R.string.maps_center_lat)), Location.convert(getString(R.string.maps_center_lng))));
		mapView.getController().setZoom(18);
		
		this.receiver = new EmergencyLocationsReceiver(this);
		// One receiver instance takes both actions, and the flag keeps onResume from registering
		// it again.
		if (this.receiverRegistered == false) {
			registerReceiver(this.receiver, new IntentFilter("com.elvivan.icampus.android.yale.emergency.DATA_LOADED"));
			registerReceiver(this.receiver, new IntentFilter("com.elvivan.icampus.android.yale.emergency.LOCATE_USER"));
			this.receiverRegistered = true;
		}
		
		showLocations();
		((EmergencyActivity) this.getParent()).addLocateAction();
	}
	
	@Override
	protected void onDestroy() {
		/* remove the receiver context */
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	/**
	 * Location and compass updates stop while the tab is paused and start again on resume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (myLocation != null) {
			myLocation.disableMyLocation();
			myLocation.disableCompass();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// myLocation stays null until the first LOCATE_USER, so nothing is enabled before the user
		// asks to be located.
		if (myLocation != null) {
			myLocation.enableCompass();
			myLocation.enableMyLocation();
		}
		if (receiverRegistered == false) {
			registerReceiver(receiver, new IntentFilter("com.elvivan.icampus.android.yale.emergency.DATA_LOADED"));
			registerReceiver(receiver, new IntentFilter("com.elvivan.icampus.android.yale.emergency.LOCATE_USER"));
			receiverRegistered = true;
		}
	}

}
