package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.EventItem;
import com.elvivan.icampus.android.shared.HttpRequestTask;

import greendroid.app.GDListActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the events of one category ("categoryID", or "all") in date order. Tapping an event opens
 * its details; the Month button opens the same events as a month view.
 */
public class EventsItemsActivity extends GDListActivity {
	static Boolean retainData = false;
	List events;
	private String categoryID;
	private ListView listView;
	private RelativeLayout loadingLayout;
	
	/**
	 * One row per event (title, time, location), tagged with its Event so a click can read it back.
	 */
	static greendroid.widget.h eventRows(Context context, List events) {
		greendroid.widget.h adapter = new greendroid.widget.h(context);
		for (Iterator i = events.iterator(); i.hasNext();) {
			Event event = (Event) i.next();
			EventItem item = new EventItem(null, event.getTitle(), event.getTimeText(), event.getLocation());
			item.a(event);
			adapter.a(item);
		}
		return adapter;
	}
	
	/**
	 * Opens the details of the event carried by the clicked row.
	 */
	static void showDetails(Context context, ListView l, int position) {
		Event event = (Event) ((greendroid.widget.a.b) l.getAdapter().getItem(position)).a();
		Intent intent = new Intent(context, EventDetailsActivity.class);
		intent.putExtra("EZA_UID", event.getId());
		intent.putExtra("EZA_TITLE", event.getTitle());
		intent.putExtra("EZA_COLOR", event.getColor());
		context.startActivity(intent);
	}
	
	final void showEvents() {
		Collections.sort(events);
		a(eventRows(this, events));
		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.events_items);
		
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		listView = (ListView) findViewById(android.R.id.list);
		categoryID = getIntent().getStringExtra("categoryID");
		
		findViewById(R.id.events_month_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(EventsItemsActivity.this, EventsItemsMonthActivity.class);
				intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE",
						getIntent().getStringExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE"));
				intent.putExtra("categoryID", categoryID);
				startActivity(intent);
			}
		});
		
		List retained = (List) getLastNonConfigurationInstance();
		if (retainData && retained != null) {
			events = retained;
			showEvents();
		} else if (categoryID != null) {
			// The id is appended as it is, as the news and videos categories do.
			new HttpRequestTask(new EventsItemsCallback(this)).execute(getString(R.string.kEventsAPICategoryURL) + categoryID);
		}
	}
	
	@Override
	protected final void a(ListView l, int position) {
		showDetails(this, l, position);
	}
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		return events;
	}
}
