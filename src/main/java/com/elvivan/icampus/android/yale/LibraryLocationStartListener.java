package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

final class LibraryLocationStartListener implements StartElementListener {
    final LibraryInfoParser parser;
	private final LibraryLocation location;
    
    LibraryLocationStartListener(LibraryInfoParser libraryinfoparser, LibraryLocation librarylocation) {
    	parser = libraryinfoparser;
        location = librarylocation;
    }

    /**
     * Resets the shared LibraryLocation at each location start, before that location's child
     * elements are read.
     */
    public void start(Attributes attributes) {
        location.reset();
    }
}
