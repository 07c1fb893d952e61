package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LibraryLocationLongitudeListener implements EndTextElementListener {
	private final LibraryLocation location;
    final LibraryInfoParser parser;
    
    LibraryLocationLongitudeListener(LibraryInfoParser libraryinfoparser, LibraryLocation librarylocation) {
    	parser = libraryinfoparser;
        location = librarylocation;
    }

    /**
     * The longitude text is kept as the longitude of this location.
     */
    public void end(String s) {
        location.setLongitude(s);
    }
}
