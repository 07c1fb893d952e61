package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LibraryLocationLatitudeListener implements EndTextElementListener {
	private final LibraryLocation location;
    final LibraryInfoParser parser;
    
    LibraryLocationLatitudeListener(LibraryInfoParser libraryinfoparser, LibraryLocation librarylocation) {
    	parser = libraryinfoparser;
        location = librarylocation;
    }

    /**
     * The latitude text is kept as the latitude of this location.
     */
    public void end(String s) {
        location.setLatitude(s);
    }
}
