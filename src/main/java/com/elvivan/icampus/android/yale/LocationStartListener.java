package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

final class LocationStartListener implements StartElementListener {
    final LibraryInfoParser parser;
	private final Volume location;
    
    LocationStartListener(LibraryInfoParser libraryinfoparser, Volume volume) {
    	parser = libraryinfoparser;
        location = volume;
    }

    /**
     * Resets the shared Volume at each location start, before that location's child elements are
     * read.
     */
    public void start(Attributes attributes) {
        location.reset();
    }
}
