package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handler for the category list in EventsCategoriesActivity. The categories come in the events
 * shape and are read by EventsParser:
 * <pre>
 * data
 *  └─ item (0..n)
 *      ├─ id      the category id, sent on as "categoryID"
 *      ├─ title
 *      └─ color   e.g. "#A52A2A"
 * </pre>
 */
final class EventCategoriesCallback extends Handler {
	final EventsCategoriesActivity activity;
	
	EventCategoriesCallback(EventsCategoriesActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);
			
			List categories = new ArrayList();
			for (Iterator i = new EventsParser(xml).parse().iterator(); i.hasNext();) {
				Event event = (Event) i.next();
				categories.add(new EventCategory(event.getId(), event.getTitle(), event.getColor()));
			}
			activity.categories = categories;
			
			EventsCategoriesActivity.retainEnabled = true;
			activity.showCategories(categories);
			break;
		}
	}
}
