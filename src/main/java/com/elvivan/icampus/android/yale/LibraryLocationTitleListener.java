package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LibraryLocationTitleListener implements EndTextElementListener {
	private final LibraryLocation location;
    final LibraryInfoParser parser;
    
    LibraryLocationTitleListener(LibraryInfoParser libraryinfoparser, LibraryLocation librarylocation) {
    	parser = libraryinfoparser;
        location = librarylocation;
    }

    /**
     * Stores the title text on the shared LibraryLocation for the current location.
     */
    public void end(String s) {
        location.setTitle(s);
    }
}
