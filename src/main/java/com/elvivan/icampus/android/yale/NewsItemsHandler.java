/*
 * On what 2, parses the XML in obj into NewsStory objects for the activity, sets the static
 * shouldRestore flag and redraws the list. Other codes are ignored, and a parse failure throws
 * RuntimeException on the thread handling the message.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 
 * Handler for the news item list in NewsItemsActivity
 * 
 */

final class NewsItemsHandler extends Handler {
	final NewsItemsActivity activity;
	
	NewsItemsHandler(NewsItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

            final NewsItemsParser niParser = new NewsItemsParser(xml);
            activity.items = niParser.parse();

            NewsItemsActivity.shouldRestore = true;
            activity.populateList();
            
			break;
		}
	}
}
