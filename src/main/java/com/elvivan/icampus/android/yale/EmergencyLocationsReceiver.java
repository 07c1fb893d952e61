/*
 * Passes the emergency broadcasts to the locations tab: DATA_LOADED redraws the markers, and
 * LOCATE_USER starts or repeats locating the user on the map.
 */
package com.elvivan.icampus.android.yale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.maps.MyLocationOverlay;

/* sub-class */
public class EmergencyLocationsReceiver extends BroadcastReceiver  {

	final EmergencyLocationsActivity activity;

	protected EmergencyLocationsReceiver (EmergencyLocationsActivity activity){
		super();
		this.activity = activity; 
	} 

	@Override
	public void onReceive(Context context, Intent intent){
		String intentAction = intent.getAction();
		if (intentAction.equals("com.elvivan.icampus.android.yale.emergency.DATA_LOADED")) {
			this.activity.showLocations();
		}
		if (intentAction.equals("com.elvivan.icampus.android.yale.emergency.LOCATE_USER")) {
			if (this.activity.mapView != null) {
				// The first request creates the location overlay, starts compass and location
				// updates, and hands CenterMapOnMyLocation to runOnFirstFix. Later requests queue
				// CenterMapOnMyLocationAgain only once a fix exists, so runOnFirstFix runs it
				// without waiting.
				if (this.activity.myLocation == null) {
					this.activity.myLocation = new MyLocationOverlay(this.activity, this.activity.mapView);
					this.activity.mapView.getOverlays().add(this.activity.myLocation);
					this.activity.myLocation.enableCompass();
					this.activity.myLocation.enableMyLocation();
					this.activity.myLocation.runOnFirstFix(new CenterMapOnMyLocation (this.activity));
				} else if (this.activity.myLocation.getMyLocation() != null) {
					this.activity.myLocation.runOnFirstFix(new CenterMapOnMyLocationAgain (this.activity));
				}
			}
		}
	}

}
