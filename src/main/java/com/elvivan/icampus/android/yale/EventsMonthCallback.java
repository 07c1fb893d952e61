/*
 * Receives the loaded XML reply and, for message code 2 only, parses it into the activity's
 * events, marks the data as retainable and then shows the events; any other code is ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handler for EventsItemsMonthActivity; the reply is read by EventsParser (data/item/...).
 */
final class EventsMonthCallback extends Handler {
	final EventsItemsMonthActivity activity;
	
	EventsMonthCallback(EventsItemsMonthActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);
			activity.events = new EventsParser(xml).parse();
			EventsItemsMonthActivity.retainData = true;
			activity.showEvents();
			break;
		}
	}
}
