package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

/**
 * Adds a copy of the captured album to the list.
 */
final class PhotoAlbumEndListener implements EndElementListener {
	private final List albums;
	private final PhotoAlbum album;

	final PhotosParser parser;

	PhotoAlbumEndListener(final PhotosParser c, final List albums, final PhotoAlbum album) {
		parser = c;
		this.albums = albums;
		this.album = album;
	}

	public final void end() {
		albums.add(album.copy());
	}
}
