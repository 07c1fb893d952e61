/*
 * Stand-in for Google Maps v1 (com.google.android.maps, the Google APIs add-on), written for this
 * project from its callers.
 */
package com.google.android.maps;

/**
 * Moves and zooms its MapView.
 */
public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint point) {
		mapView.moveTo(point);
	}

	/**
	 * Sets the zoom level, kept between 1 and 21 as Maps v1 does; returns the level set.
	 */
	public int setZoom(int zoomLevel) {
		return mapView.zoomTo(zoomLevel);
	}

	/**
	 * Pans to the point. The stand-in has no animation: the centre moves at once.
	 */
	public void animateTo(GeoPoint point) {
		mapView.moveTo(point);
	}
}
