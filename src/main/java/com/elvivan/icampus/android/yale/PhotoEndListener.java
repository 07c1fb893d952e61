package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

/**
 * Adds a copy of the captured photo to the album being read.
 */
final class PhotoEndListener implements EndElementListener {
	private final PhotoAlbum album;
	private final PhotoItem photo;

	final PhotosParser parser;

	PhotoEndListener(final PhotosParser c, final PhotoAlbum album, final PhotoItem photo) {
		parser = c;
		this.album = album;
		this.photo = photo;
	}

	public final void end() {
		album.addPhoto(photo.copy());
	}
}
