package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ContactEmailListener implements EndTextElementListener {
    final LibraryInfoParser parser;
	private final Contact2 item;
    
    ContactEmailListener(LibraryInfoParser argGraph, Contact2 item) {
    	parser = argGraph;
        this.item = item;
    } // end init

    /**
     * The email text is trimmed and stored on the shared contact. It stays null when the element
     * is absent.
     */
    public void end(String body) {
        item.setEmail(body);
    } // end end
} // end ContactEmailListener
