/*
 * Handles the message posted when the album XML arrives: it parses the XML into albums, stores
 * them on the activity, marks them restorable and shows them.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 
 * Handler for the album list in PhotoAlbumsActivity
 * 
 */

final class PhotoAlbumsLoadListener extends Handler {
	final PhotoAlbumsActivity activity;
	
	PhotoAlbumsLoadListener(PhotoAlbumsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// Messages with any other what value fall through and are ignored.
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			activity.albums = new PhotosParser(xml).parseAlbums();

			PhotoAlbumsActivity.shouldRestore = true;
			activity.showAlbums(activity.albums);
			
			break;
		}
	}
}
