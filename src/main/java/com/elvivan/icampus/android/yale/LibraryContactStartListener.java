package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

final class LibraryContactStartListener implements StartElementListener {
    
    private final LibraryContact item;
	final LibraryInfoParser parser;
    
    LibraryContactStartListener(LibraryInfoParser libraryinfoparser, LibraryContact item) {
    	parser = libraryinfoparser;
        this.item = item;
    } // end init

    /**
     * Resets the shared LibraryContact before each contact, which sets id back to "0".
     */
    public void start(Attributes attributes) {
        item.clear();
    } // end start
} // end LibraryContactStartListener
