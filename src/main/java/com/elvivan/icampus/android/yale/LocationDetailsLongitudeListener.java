package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationDetailsLongitudeListener implements EndTextElementListener {
    final LibraryLocationDetailsParser parser;
	
    LocationDetailsLongitudeListener(LibraryLocationDetailsParser librarylocationdetailsparser) {
    	parser = librarylocationdetailsparser;
    } // end init

    /**
     * The longitude text is written straight into the parser's location, as its longitude.
     */
    public void end(String body) {
        parser.location.setLongitude(body);
    } // end end
} // end LocationDetailsLongitudeListener
