/*
 * Sets the trimmed element text as the uid of the PhotoAlbum held by this listener; a later uid
 * text replaces an earlier one.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The id text, trimmed, becomes the album uid.
 */
final class PhotoAlbumUidListener implements EndTextElementListener {
	private final PhotoAlbum album;

	final PhotosParser parser;

	PhotoAlbumUidListener(final PhotosParser c, final PhotoAlbum album) {
		parser = c;
		this.album = album;
	}

	public final void end(final String body) {
		album.setUid(body);
	}
}
