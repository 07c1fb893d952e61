/*
 * Sets the trimmed element text as the title of the PhotoAlbum held by this listener;
 * PhotoAlbum.copy carries that title over to each copy.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * The name text, trimmed, becomes the album title.
 */
final class PhotoAlbumTitleListener implements EndTextElementListener {
	private final PhotoAlbum album;

	final PhotosParser parser;

	PhotoAlbumTitleListener(final PhotosParser c, final PhotoAlbum album) {
		parser = c;
		this.album = album;
	}

	public final void end(final String body) {
		album.setTitle(body);
	}
}
