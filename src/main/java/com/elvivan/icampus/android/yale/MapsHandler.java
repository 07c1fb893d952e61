/*
 * On what 2, parses the location XML into the activity's items and refreshes the location database
 * only when at least one location came back. It then adds map markers, removes dialog 0 and sets
 * the static shouldRestore flag. Other message codes are ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 
 * Handler for Maps.
 * 
 */

final class MapsHandler extends Handler {
	final MapsActivity activity;
	
	MapsHandler(MapsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			final LocationXmlParser lXmlParser = new LocationXmlParser(xml);
			activity.items = lXmlParser.parse();

			if (activity.items.size() > 0) {
				activity.updateLocationDb();
			}
			activity.addMarkers(activity.items);
						
			activity.removeDialog(0);

			MapsActivity.shouldRestore = true;
			
			break;
		}
	}
}
