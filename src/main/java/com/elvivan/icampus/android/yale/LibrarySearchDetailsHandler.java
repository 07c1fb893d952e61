/*
 * Handles the result message of a library detail request. On what 2 the XML string in obj is
 * parsed with LibrarySearchParser, the fetched list replaces the activity's books, the static
 * shouldRestore flag is set and the list is redrawn. On what 1 the Exception in obj is only
 * printed.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 
 * Handler for search details in LibrarySearchDetailsActivity
 * 
 */

final class LibrarySearchDetailsHandler extends Handler {
	final LibrarySearchDetailsActivity activity;
	
	LibrarySearchDetailsHandler(LibrarySearchDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			final LibrarySearchParser parser = new LibrarySearchParser(xml);
			
			activity.books = parser.fetch();
			LibrarySearchDetailsActivity.shouldRestore = true;
			activity.populateList();
			break;
		case 1: // request failed
			final Exception e = (Exception) msg.obj;
			e.printStackTrace();
			break;
		}
	}
}
