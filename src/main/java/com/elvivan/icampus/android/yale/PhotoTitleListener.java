/*
 * Hands the closing title element's text to the PhotoItem that every photo of one parse reuses.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The title text, trimmed, becomes the photo title.
 */
final class PhotoTitleListener implements EndTextElementListener {
	private final PhotoItem photo;

	final PhotosParser parser;

	PhotoTitleListener(final PhotosParser c, final PhotoItem photo) {
		parser = c;
		this.photo = photo;
	}

	/**
	 * Lasts until PhotoStartListener clears the item.
	 */
	public final void end(final String body) {
		photo.setTitle(body);
	}
}
