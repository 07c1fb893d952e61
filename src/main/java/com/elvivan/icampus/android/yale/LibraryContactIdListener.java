/*
 * When a contact's id element ends, passes its text to the shared LibraryContact that
 * LibraryInfoParser.parseContacts reuses, and the setter trims it.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LibraryContactIdListener implements EndTextElementListener {
    final LibraryInfoParser parser;
	private final LibraryContact item;
    
    LibraryContactIdListener(LibraryInfoParser libraryinfoparser, LibraryContact item) {
    	parser = libraryinfoparser;
        this.item = item;
    } // end init

    public void end(String body) {
        item.setId(body);
    } // end end
} // end LibraryContactIdListener
