/*
 * On message 2 the reply text is parsed into the activity's events list and shown; any other
 * message code is ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handler for EventsItemsActivity; the reply is read by EventsParser (data/item/...).
 */
final class EventsItemsCallback extends Handler {
	final EventsItemsActivity activity;
	
	EventsItemsCallback(EventsItemsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);
			activity.events = new EventsParser(xml).parse();
			// Raised before showEvents so that a rotation reuses the parsed list instead of
			// requesting it again.
			EventsItemsActivity.retainData = true;
			activity.showEvents();
			break;
		}
	}
}
