/*
 * When a contact's phone_number element ends, passes its text to the shared LibraryContact that
 * LibraryInfoParser.parseContacts reuses, and the setter trims it.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LibraryContactPhoneListener implements EndTextElementListener {
    final LibraryInfoParser parser;
	private final LibraryContact item;
    
    LibraryContactPhoneListener(LibraryInfoParser libraryinfoparser, LibraryContact item) {
    	parser = libraryinfoparser;
        this.item = item;
    } // end init

    public void end(String body) {
        item.setPhoneNumber(body);
    } // end end
} // end LibraryContactPhoneListener
