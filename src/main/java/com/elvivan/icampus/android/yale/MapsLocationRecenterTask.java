/*
 * Animates the map view to the overlay's current location, the same step the centering task takes.
 */
package com.elvivan.icampus.android.yale;

final class MapsLocationRecenterTask implements Runnable {
	final MapsActivity activity;
	
	MapsLocationRecenterTask(MapsActivity activity) {
		this.activity = activity;
	}
	
	public final void run() {
		activity.mapView.getController().animateTo(activity.myLocationOverlay.getMyLocation());
	}
}
