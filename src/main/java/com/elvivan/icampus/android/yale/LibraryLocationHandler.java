/*
 * For a Message with what code 2, parses obj for the location details and then for the opening
 * hours, stores both on the activity, sets the static loaded flag and shows the details; other
 * codes are ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class LibraryLocationHandler extends Handler {
    final LibraryLocationDetailsActivity activity;

    LibraryLocationHandler(LibraryLocationDetailsActivity librarylocationdetailsactivity) {
        activity = librarylocationdetailsactivity;
    }

    public void handleMessage(Message message) {
        switch(message.what) {
        default:
        	break;
        
        case 2: 
	        String s = (String)message.obj;
	        Log.v("Succeeded", s);
	        LibraryLocationDetailsParser librarylocationdetailsparser = new LibraryLocationDetailsParser(s);
	        // The returned object is the parser's own location field, not a fresh instance.
	        activity.location = librarylocationdetailsparser.parseLocation();
	        activity.hours = librarylocationdetailsparser.parseHours();
	        LibraryLocationDetailsActivity.loaded = true;
	        activity.showDetails();
	        break;
        }
    }
}
