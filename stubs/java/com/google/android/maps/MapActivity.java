/*
 * Stand-in for Google Maps v1 (com.google.android.maps, the Google APIs add-on), written for this
 * project from its callers. No served package can run Maps v1, so this is a plain Activity base.
 */
package com.google.android.maps;

import android.app.Activity;

/**
 * Base of every screen that holds a MapView.
 */
public abstract class MapActivity extends Activity {

	/**
	 * Tells whether the screen shows a route; the screens of this project return false.
	 */
	protected abstract boolean isRouteDisplayed();
}
