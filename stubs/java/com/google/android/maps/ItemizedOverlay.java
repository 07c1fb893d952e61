/*
 * Stand-in for Google Maps v1 (com.google.android.maps, the Google APIs add-on), written for this
 * project from its callers.
 */
package com.google.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay of markers. Subclasses hand out their items through createItem(i) and size(), and call
 * populate() after a change; every item is drawn with the default marker at its point.
 */
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	/** Tap radius in pixels. */
	private static final int TAP_SLOP = 24;

	private final Drawable defaultMarker;
	private final List<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	/**
	 * Reads the items again from createItem.
	 */
	protected final void populate() {
		items.clear();
		int n = size();
		for (int i = 0; i < n; i++) {
			items.add(createItem(i));
		}
	}

	public final Item getItem(int position) {
		return items.get(position);
	}

	/**
	 * The marker every item is drawn with (stand-in accessor; may be null).
	 */
	public Drawable getDefaultMarker() {
		return defaultMarker;
	}

	/**
	 * Called when item index is tapped; returns true if handled. The base does nothing.
	 */
	protected boolean onTap(int index) {
		return false;
	}

	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		Point tap = mapView.toPixels(point, null);
		for (int i = 0; i < items.size(); i++) {
			Point p = mapView.toPixels(items.get(i).getPoint(), null);
			if (Math.abs(p.x - tap.x) <= TAP_SLOP && Math.abs(p.y - tap.y) <= TAP_SLOP) {
				return onTap(i);
			}
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (shadow || defaultMarker == null) {
			return;
		}
		int w = Math.max(defaultMarker.getIntrinsicWidth(), 16);
		int h = Math.max(defaultMarker.getIntrinsicHeight(), 16);
		for (Item item : items) {
			Point p = mapView.toPixels(item.getPoint(), null);
			// Bottom centre of the marker sits on the point.
			defaultMarker.setBounds(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
			defaultMarker.draw(canvas);
		}
	}
}
