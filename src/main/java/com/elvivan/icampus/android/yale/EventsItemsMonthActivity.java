/*
 * onCreate wires the views, then either reuses the list kept across a configuration change or
 * starts a category request. showEvents sorts the events and picks the opening month. The month
 * field is the state they share: showEvents and the previous and next buttons set it, and
 * showMonth redraws the title and day grid from it. showDay fills the list below for one tapped
 * day, and its rows open details through the events screen.
 */
package com.elvivan.icampus.android.yale;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.MiniEventItem;

import greendroid.app.GDListActivity;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The events of one category ("categoryID", or "all") as a month: the days under the weekday
 * header, the days with events marked. It opens at the current month when that has events,
 * otherwise at the month of the first event, and steps month to month. Tapping a marked day lists
 * that day's events; tapping one of those opens its details.
 */
public class EventsItemsMonthActivity extends GDListActivity {
	static Boolean retainData = false;
	List events;
	/** Start of the month shown. */
	long month;
	private TextView monthTitle;
	private GridView daysGrid;
	private View monthView;
	private ListView listView;
	private RelativeLayout loadingLayout;
	
	final void showEvents() {
		Collections.sort(events);
		month = CalendarUtils.startOfMonth(System.currentTimeMillis());
		// Zero marked days in the current month triggers the fallback to the first event after
		// sorting. If that event's start cannot be read, the current month stays.
		if (!events.isEmpty() && new EventsMonthAdapter(this, month, events).markedDays() == 0) {
			Date first = ((Event) events.get(0)).getStart();
			if (first != null) {
				month = CalendarUtils.startOfMonth(first.getTime());
			}
		}
		showMonth();
		loadingLayout.setVisibility(View.GONE);
		monthView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.VISIBLE);
	}
	
	final void showMonth() {
		monthTitle.setText(CalendarUtils.formatDateTime(month, "MMMM yyyy"));
		daysGrid.setAdapter(new EventsMonthAdapter(this, month, events));
		// An empty adapter clears the day list, so it never keeps events of a month that is no
		// longer shown.
		a(new greendroid.widget.h(this));
	}
	
	/**
	 * Lists the events that start on the given day.
	 */
	final void showDay(long day) {
		greendroid.widget.h adapter = new greendroid.widget.h(this);
		for (Iterator i = events.iterator(); i.hasNext();) {
			Event event = (Event) i.next();
			// Only the calendar day is compared, so any start time on that day matches; events
			// without a readable start are skipped.
			if (event.getStart() != null && CalendarUtils.isSameDay(CalendarUtils.toDate(day), event.getStart())) {
				MiniEventItem item = new MiniEventItem(event.getTitle(), null, event.getAdmission(),
						event.getLocation(), event.getTimeText());
				item.a(event);
				adapter.a(item);
			}
		}
		a(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.events_month);
		
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		listView = (ListView) findViewById(android.R.id.list);
		monthView = findViewById(R.id.events_month_view);
		monthTitle = (TextView) findViewById(R.id.events_month_title);
		daysGrid = (GridView) findViewById(R.id.events_month_days);
		((GridView) findViewById(R.id.events_month_weekdays)).setAdapter(new WeekdayAdapter(this, this));
		
		daysGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each grid item is a Long, which showDay takes as the day to list.
				showDay((Long) parent.getAdapter().getItem(position));
			}
		});
		findViewById(R.id.events_month_previous).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The stepped value goes through startOfMonth, as in showEvents, so month keeps
				// holding a month start.
				month = CalendarUtils.startOfMonth(CalendarUtils.previousMonth(month));
				showMonth();
			}
		});
		findViewById(R.id.events_month_next).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				month = CalendarUtils.startOfMonth(CalendarUtils.nextMonth(month));
				showMonth();
			}
		});
		
		List retained = (List) getLastNonConfigurationInstance();
		// Both the static flag and a retained list are needed to reuse data. Otherwise a request
		// goes out only when a categoryID extra is present; without one, nothing loads.
		if (retainData && retained != null) {
			events = retained;
			showEvents();
		} else {
			String categoryID = getIntent().getStringExtra("categoryID");
			if (categoryID != null) {
				new HttpRequestTask(new EventsMonthCallback(this)).execute(getString(R.string.kEventsAPICategoryURL) + categoryID);
			}
		}
	}
	
	@Override
	protected final void a(ListView l, int position) {
		EventsItemsActivity.showDetails(this, l, position);
	}
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		// Passes the current list to the next instance, which reads it back in onCreate.
		return events;
	}
}
