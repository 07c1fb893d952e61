/*
 * Handles search results on its looper's thread: a what-2 message's XML string is parsed into
 * albums that hold their photos, stored on PhotosSearchActivity, then shown.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 
 * Handler for the search results in PhotosSearchActivity
 * 
 */

final class PhotosSearchCallback extends Handler {
	final PhotosSearchActivity activity;
	
	PhotosSearchCallback(PhotosSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// Messages with any other what are ignored.
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			activity.searchResults = new PhotosParser(xml).parseResults();

			PhotosSearchActivity.retainData = true;
			activity.showPhotos();
			
			break;
		}
	}
}
