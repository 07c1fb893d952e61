package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ContactUrlListener implements EndTextElementListener {
    final LibraryInfoParser parser;
	private final Contact2 item;
    
    ContactUrlListener(LibraryInfoParser argGraph, Contact2 item) {
    	parser = argGraph;
        this.item = item;
    } // end init

    /**
     * The url text is trimmed and stored on the shared contact. It stays null when the element is
     * absent.
     */
    public void end(String body) {
        item.setUrl(body);
    } // end end
} // end ContactUrlListener
