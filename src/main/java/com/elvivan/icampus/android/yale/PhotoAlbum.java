package com.elvivan.icampus.android.yale;

import java.util.ArrayList;

/**
 * A photo album: its title, its uid and, in search results, its photos.
 */
public final class PhotoAlbum {
	private String title;
	private String uid;
	private ArrayList photos = new ArrayList();

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title.trim();
	}

	public final String getUid() {
		return uid;
	}

	public final void setUid(String uid) {
		this.uid = uid.trim();
	}

	public final ArrayList getPhotos() {
		return photos;
	}

	public final void addPhoto(final PhotoItem photo) {
		photos.add(photo);
	}

	/**
	 * The copy takes over the photos read so far, and this album starts a new empty list, so the
	 * next album's photos are not added to this one's.
	 */
	public final PhotoAlbum copy() {
		PhotoAlbum copy = new PhotoAlbum();

		copy.title = title;
		copy.uid = uid;
		copy.photos = photos;
		photos = new ArrayList();

		return copy;
	}
}
