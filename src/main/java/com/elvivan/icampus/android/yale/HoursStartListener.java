/*
 * At the start of each hours item, clears the shared Section that
 * LibraryLocationDetailsParser.parseHours reuses, so one day's title or intervals do not leak into
 * the next.
 */
package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

final class HoursStartListener implements StartElementListener {
    
    private final Section item;
	final LibraryLocationDetailsParser parser;
    
    HoursStartListener(LibraryLocationDetailsParser librarylocationdetailsparser, Section item) {
    	parser = librarylocationdetailsparser;
        this.item = item;
    } // end init

    public void start(Attributes attributes) {
        item.clear();
    } // end start
} // end HoursStartListener
