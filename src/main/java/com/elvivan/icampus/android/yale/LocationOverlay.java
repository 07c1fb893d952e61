package com.elvivan.icampus.android.yale;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * Markers drawn with one drawable (which may be null: nothing is drawn then). Tapping a marker
 * shows its title in a dialog.
 */
public final class LocationOverlay extends ItemizedOverlay<OverlayItem> {

	private final ArrayList<OverlayItem> overlays = new ArrayList<OverlayItem>();
	private final Context context;

	public LocationOverlay(Drawable defaultMarker, Context context) {
		super(defaultMarker);
		this.context = context;
	}

	/**
	 * Adds one marker and refreshes the overlay.
	 */
	public final void addOverlay(OverlayItem overlay) {
		overlays.add(overlay);
		populate();
	}

	@Override
	protected final OverlayItem createItem(int i) {
		return overlays.get(i);
	}

	@Override
	public final int size() {
		return overlays.size();
	}

	@Override
	protected final boolean onTap(int index) {
		OverlayItem item = overlays.get(index);
		new AlertDialog.Builder(context).setTitle(item.getTitle()).setMessage(item.getSnippet()).show();
		return true;
	}
}
