package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 
 * Handler for the category list in NewsCategoriesActivity
 * 
 */

final class NewsCategoriesHandler extends Handler {
	final NewsCategoriesActivity activity;
	
	NewsCategoriesHandler(NewsCategoriesActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			// Now pass this into a data parser for processing
			final NewsCategoriesParser ncParser = new NewsCategoriesParser(xml);
			activity.categories = ncParser.parse();

			NewsCategoriesActivity.shouldRestore = true;
			activity.populateList();
			
			break;
		}
	}
}
