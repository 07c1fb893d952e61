package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationLatitudeListener implements EndTextElementListener {
	private final Volume location;
    final LibraryInfoParser parser;
    
    LocationLatitudeListener(LibraryInfoParser libraryinfoparser, Volume volume) {
    	parser = libraryinfoparser;
        location = volume;
    }

    /**
     * The latitude text is kept in the Volume's author field for this location.
     */
    public void end(String s) {
        location.setAuthor(s);
    }
}
