/*
 * Hands the closing description element's text to the PhotoItem shared by one parse's photo
 * listeners.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The description text, trimmed, becomes the photo description.
 */
final class PhotoDescriptionListener implements EndTextElementListener {
	private final PhotoItem photo;

	final PhotosParser parser;

	PhotoDescriptionListener(final PhotosParser c, final PhotoItem photo) {
		parser = c;
		this.photo = photo;
	}

	/**
	 * The value lasts until PhotoStartListener clears the item at the next opening photo tag.
	 */
	public final void end(final String body) {
		photo.setDescription(body);
	}
}
