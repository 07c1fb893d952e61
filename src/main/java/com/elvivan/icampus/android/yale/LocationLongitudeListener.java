package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationLongitudeListener implements EndTextElementListener {
	private final Volume location;
    final LibraryInfoParser parser;
    
    LocationLongitudeListener(LibraryInfoParser libraryinfoparser, Volume volume) {
    	parser = libraryinfoparser;
        location = volume;
    }

    /**
     * The longitude text is kept in the Volume's publisher field for this location.
     */
    public void end(String s) {
        location.setPublisher(s);
    }
}
