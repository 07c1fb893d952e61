package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

/**
 * Clears the captured photo at its opening tag, so a missing child does not keep the previous
 * photo's value.
 */
final class PhotoStartListener implements StartElementListener {
	private final PhotoItem photo;

	final PhotosParser parser;

	PhotoStartListener(final PhotosParser c, final PhotoItem photo) {
		parser = c;
		this.photo = photo;
	}

	public final void start(final Attributes attributes) {
		photo.clear();
	}
}
