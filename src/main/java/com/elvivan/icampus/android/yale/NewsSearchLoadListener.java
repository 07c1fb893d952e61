package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 
 * Handler for the search results in NewsSearchActivity
 * 
 */

final class NewsSearchLoadListener extends Handler {
	final NewsSearchActivity activity;
	
	NewsSearchLoadListener(NewsSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			// Each category comes back with its matching items
			final NewsCategoriesParser parser = new NewsCategoriesParser(xml);
			activity.results = parser.parseWithItems();

			NewsSearchActivity.shouldRestore = true;
			activity.populateList();
			
			break;
		}
	}
}
