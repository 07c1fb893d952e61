package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationThumbnailListener implements EndTextElementListener {
	private final Volume location;
    final LibraryInfoParser parser;
    
    LocationThumbnailListener(LibraryInfoParser libraryinfoparser, Volume volume) {
    	parser = libraryinfoparser;
        location = volume;
    }

    /**
     * The thumbnail_url text is kept in the Volume's year field for this location.
     */
    public void end(String s) {
        location.setYear(s);
    }
}
