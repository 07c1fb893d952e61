/*
 * Handles load results on its looper's thread: a what-2 message carries the fetched XML, which is
 * parsed into photos, stored on PhotosActivity and shown.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 
 * Handler for the photo grid in PhotosActivity
 * 
 */

final class PhotosAlbumCallback extends Handler {
	final PhotosActivity activity;
	
	PhotosAlbumCallback(PhotosActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			// Malformed XML throws RuntimeException from here, before the flag is set.
			activity.photos = new PhotosParser(xml).parsePhotos();

			PhotosActivity.retainData = true;
			activity.showPhotos();
			
			break;
		}
	}
}
