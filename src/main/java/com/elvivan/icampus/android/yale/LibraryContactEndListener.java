package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class LibraryContactEndListener implements EndElementListener {
    final LibraryInfoParser parser;
	private final LibraryContact item;
    private final List messages;
    
    LibraryContactEndListener(LibraryInfoParser libraryinfoparser, List list, LibraryContact item) {
    	parser = libraryinfoparser;
        messages = list;
        this.item = item;
    } // end init
    
    /**
     * Stores a copy, because the single LibraryContact is cleared and reused for the next contact
     * element.
     */
    public void end() {
        messages.add(item.copy());
    } // end end
} // end LibraryContactEndListener
