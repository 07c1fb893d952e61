package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class LibraryLocationEndListener implements EndElementListener {
    final LibraryInfoParser parser;
	private final LibraryLocation location;
    private final List messages;
    
    LibraryLocationEndListener(LibraryInfoParser libraryinfoparser, List list, LibraryLocation librarylocation) {
    	parser = libraryinfoparser;
        messages = list;
        location = librarylocation;
    }

    /**
     * Adds a copy, since the same LibraryLocation is reset and refilled for every following
     * location element.
     */
    public void end() {
        messages.add(location.copy());
    }
}
