package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The thumbnail_url text, trimmed, is the image shown in the grid.
 */
final class PhotoThumbnailListener implements EndTextElementListener {
	private final PhotoItem photo;

	final PhotosParser parser;

	PhotoThumbnailListener(final PhotosParser c, final PhotoItem photo) {
		parser = c;
		this.photo = photo;
	}

	public final void end(final String body) {
		photo.setThumbnailUrl(body);
	}
}
