package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ContactIdListener implements EndTextElementListener {
    final LibraryInfoParser parser;
	private final Contact2 item;
    
    ContactIdListener(LibraryInfoParser argGraph, Contact2 item) {
    	parser = argGraph;
        this.item = item;
    } // end init

    /**
     * The text is trimmed by setId. If a contact has no id element, its id stays "0".
     */
    public void end(String body) {
        item.setId(body);
    } // end end
} // end ContactIdListener
