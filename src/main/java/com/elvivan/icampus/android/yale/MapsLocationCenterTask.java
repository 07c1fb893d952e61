/*
 * Animates the activity's map to the position currently reported by its my-location overlay.
 */
package com.elvivan.icampus.android.yale;

final class MapsLocationCenterTask implements Runnable {
	final MapsActivity activity;
	
	MapsLocationCenterTask(MapsActivity activity) {
		this.activity = activity;
	}
	
	public final void run() {
		activity.mapView.getController().animateTo(activity.myLocationOverlay.getMyLocation());
	}
}
