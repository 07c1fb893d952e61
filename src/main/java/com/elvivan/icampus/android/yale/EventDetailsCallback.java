package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.elvivan.icampus.android.shared.LinkItem;

import greendroid.widget.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler for EventDetailsActivity. The reply is the events shape with the one requested item
 * (see EventsParser): data/item/{id,title,description,admission,location,startDate,endDate,allday,color}.
 * Each detail that has a value becomes a row: its value with a label, as the directory details do.
 */
final class EventDetailsCallback extends Handler {
	final EventDetailsActivity activity;
	
	EventDetailsCallback(EventDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);
			
			activity.events = new EventsParser(xml).parse();
			activity.items = new ArrayList();
			if (!activity.events.isEmpty()) {
				Event event = (Event) activity.events.get(0);
				addRow(event.getTimeText(), "time");
				addRow(event.getLocation(), "location");
				addRow(event.getAdmission(), "admission");
				addRow(event.getDescription(), "description");
			}
			activity.detailsAdapter = new ItemAdapter(activity, activity.items);
			activity.a(activity.detailsAdapter);
			activity.loadingLayout.setVisibility(View.GONE);
			activity.listView.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	private void addRow(String value, String label) {
		if (value != null && value.length() > 0) {
			activity.items.add(new LinkItem(value, label));
		}
	}
}
