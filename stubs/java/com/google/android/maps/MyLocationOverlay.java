/*
 * Stand-in for Google Maps v1 (com.google.android.maps, the Google APIs add-on), written for this
 * project from its callers. Fixes come from Android's LocationManager.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the device's position on the map. enableMyLocation() listens to the GPS and network
 * providers (taking their last known location as a fix at once); runnables given to runOnFirstFix
 * run on the first fix, or at once when a fix already exists.
 */
public class MyLocationOverlay extends Overlay implements LocationListener, SensorEventListener {

	private final Context context;
	private final MapView mapView;
	private final List<Runnable> firstFixRunnables = new ArrayList<Runnable>();
	private Location lastFix;
	private float orientation = Float.NaN;
	private boolean compassEnabled;

	public MyLocationOverlay(Context context, MapView mapView) {
		this.context = context;
		this.mapView = mapView;
	}

	/**
	 * Starts listening for fixes; returns false when no provider is there.
	 */
	public synchronized boolean enableMyLocation() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return false;
		}
		boolean any = false;
		String[] providers = { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER };
		for (String provider : providers) {
			if (!manager.getAllProviders().contains(provider)) {
				continue;
			}
			try {
				manager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper());
				any = true;
				Location known = manager.getLastKnownLocation(provider);
				if (known != null && (lastFix == null || known.getTime() > lastFix.getTime())) {
					onLocationChanged(known);
				}
			} catch (SecurityException e) {
				// Location permission not granted: this provider gives no fixes.
			} catch (IllegalArgumentException e) {
				// Provider not present.
			}
		}
		return any;
	}

	/**
	 * Starts the orientation sensor for the compass; returns false when there is none.
	 */
	public synchronized boolean enableCompass() {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		if (sensor == null) {
			return false;
		}
		compassEnabled = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
		return compassEnabled;
	}

	/**
	 * Stops listening for fixes; the last fix is kept.
	 */
	public synchronized void disableMyLocation() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager != null) {
			manager.removeUpdates(this);
		}
	}

	/**
	 * Stops the orientation sensor.
	 */
	public synchronized void disableCompass() {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (manager != null) {
			manager.unregisterListener(this);
		}
		compassEnabled = false;
	}

	/**
	 * Runs the runnable on the first fix, or at once if a fix exists. Returns true if it ran now.
	 */
	public synchronized boolean runOnFirstFix(Runnable runnable) {
		if (lastFix != null) {
			runnable.run();
			return true;
		}
		firstFixRunnables.add(runnable);
		return false;
	}

	/**
	 * The last fix as a point, or null before the first fix.
	 */
	public synchronized GeoPoint getMyLocation() {
		if (lastFix == null) {
			return null;
		}
		return new GeoPoint((int) (lastFix.getLatitude() * 1e6), (int) (lastFix.getLongitude() * 1e6));
	}

	@Override
	public void onLocationChanged(Location location) {
		List<Runnable> pending;
		synchronized (this) {
			lastFix = location;
			pending = new ArrayList<Runnable>(firstFixRunnables);
			firstFixRunnables.clear();
		}
		for (Runnable r : pending) {
			r.run();
		}
		mapView.postInvalidate();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		orientation = event.values[0];
		mapView.postInvalidate();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		GeoPoint point = getMyLocation();
		if (shadow || point == null) {
			return;
		}
		Point p = mapView.toPixels(point, null);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.rgb(0x20, 0x60, 0xE0));
		canvas.drawCircle(p.x, p.y, 8, paint);
		if (compassEnabled && !Float.isNaN(orientation)) {
			double a = Math.toRadians(orientation);
			paint.setStrokeWidth(3);
			canvas.drawLine(p.x, p.y, p.x + (float) (20 * Math.sin(a)), p.y - (float) (20 * Math.cos(a)), paint);
		}
	}
}
