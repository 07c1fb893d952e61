package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ContactTitleListener implements EndTextElementListener {
    final LibraryInfoParser parser;
	private final Contact2 item;
    
    ContactTitleListener(LibraryInfoParser argGraph, Contact2 item) {
    	parser = argGraph;
        this.item = item;
    } // end init

    /**
     * The title text is trimmed and stored on the shared contact. It stays null when the element
     * is absent.
     */
    public void end(String body) {
        item.setTitle(body);
    } // end end
} // end ContactTitleListener
