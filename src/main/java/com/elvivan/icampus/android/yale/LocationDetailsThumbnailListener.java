package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LocationDetailsThumbnailListener implements EndTextElementListener {
    final LibraryLocationDetailsParser parser;
	
    LocationDetailsThumbnailListener(LibraryLocationDetailsParser librarylocationdetailsparser) {
    	parser = librarylocationdetailsparser;
    } // end init

    /**
     * The thumbnail_url text is written straight into the parser's location, as its thumbnail url.
     */
    public void end(String body) {
        parser.location.setThumbnailUrl(body);
    } // end end
} // end LocationDetailsThumbnailListener
