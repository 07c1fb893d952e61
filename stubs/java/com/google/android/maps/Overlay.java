/*
 * Stand-in for Google Maps v1 (com.google.android.maps, the Google APIs add-on), written for this
 * project from its callers.
 */
package com.google.android.maps;

import android.graphics.Canvas;

/**
 * Something drawn over a MapView, kept in MapView.getOverlays().
 */
public abstract class Overlay {

	/**
	 * Draws this overlay; shadow is true for the shadow pass. The base draws nothing.
	 */
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/**
	 * Called for a tap on the map; returns true if this overlay handled it.
	 */
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
