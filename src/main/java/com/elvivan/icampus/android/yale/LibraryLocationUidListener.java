package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LibraryLocationUidListener implements EndTextElementListener {
	private final LibraryLocation location;
    final LibraryInfoParser parser;
    
    LibraryLocationUidListener(LibraryInfoParser libraryinfoparser, LibraryLocation librarylocation) {
    	parser = libraryinfoparser;
        location = librarylocation;
    }

    /**
     * Stores the uid text as the LibraryLocation's id for the current location.
     */
    public void end(String s) {
        location.setId(s);
    }
}
