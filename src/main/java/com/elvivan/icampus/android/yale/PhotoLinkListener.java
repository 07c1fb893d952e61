package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The link text is the full-size image; it must be an absolute URL, or the parse fails.
 */
final class PhotoLinkListener implements EndTextElementListener {
	private final PhotoItem photo;

	final PhotosParser parser;

	PhotoLinkListener(final PhotosParser c, final PhotoItem photo) {
		parser = c;
		this.photo = photo;
	}

	public final void end(final String body) {
		photo.setLinkUrl(body);
	}
}
