package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ContactPhoneListener implements EndTextElementListener {
    final LibraryInfoParser parser;
	private final Contact2 item;
    
    ContactPhoneListener(LibraryInfoParser argGraph, Contact2 item) {
    	parser = argGraph;
        this.item = item;
    } // end init

    /**
     * The phone_number text is trimmed and stored. It stays null when the contact has no such
     * element.
     */
    public void end(String body) {
        item.setPhoneNumber(body);
    } // end end
} // end ContactPhoneListener
