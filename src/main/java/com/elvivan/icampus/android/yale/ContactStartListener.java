package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

final class ContactStartListener implements StartElementListener {
    
    private final Contact2 item;
	final LibraryInfoParser parser;
    
    ContactStartListener(LibraryInfoParser argGraph, Contact2 item) {
    	parser = argGraph;
        this.item = item;
    } // end init

    /**
     * Resets the shared Contact2 before each contact, which sets id back to "0".
     */
    public void start(Attributes attributes) {
        item.clear();
    } // end start
} // end ContactStartListener
