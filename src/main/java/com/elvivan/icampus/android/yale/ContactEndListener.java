package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class ContactEndListener implements EndElementListener {
    final LibraryInfoParser parser;
	private final Contact2 item;
    private final List messages;
    
    ContactEndListener(LibraryInfoParser argGraph, List arggetMessages, Contact2 item) {
    	parser = argGraph;
        messages = arggetMessages;
        this.item = item;
    } // end init
    
    /**
     * Stores a copy, because the single Contact2 is cleared and reused for the next contact
     * element.
     */
    public void end() {
        messages.add(item.copy());
    } // end end
} // end ContactEndListener
