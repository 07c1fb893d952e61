package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LibraryLocationThumbnailListener implements EndTextElementListener {
	private final LibraryLocation location;
    final LibraryInfoParser parser;
    
    LibraryLocationThumbnailListener(LibraryInfoParser libraryinfoparser, LibraryLocation librarylocation) {
    	parser = libraryinfoparser;
        location = librarylocation;
    }

    /**
     * The thumbnail_url text is kept as the thumbnail url of this location.
     */
    public void end(String s) {
        location.setThumbnailUrl(s);
    }
}
