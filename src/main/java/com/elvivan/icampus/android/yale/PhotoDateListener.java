package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The date text is read as yyyy-MM-dd HH:mm:ss; other text fails the parse.
 */
final class PhotoDateListener implements EndTextElementListener {
	private final PhotoItem photo;

	final PhotosParser parser;

	PhotoDateListener(final PhotosParser c, final PhotoItem photo) {
		parser = c;
		this.photo = photo;
	}

	public final void end(final String body) {
		photo.setDate(body);
	}
}
