package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The days of one month for a seven-column grid under the WeekdayAdapter header: blank cells up
 * to the month's first weekday, then one cell per day. Days on which an event starts are marked,
 * and only those can be clicked. getItem gives the start of the cell's day, or null for a blank.
 */
final class EventsMonthAdapter extends BaseAdapter {
	private final Context context;
	private final int offset;
	private final List days = new ArrayList();
	private final List marked = new ArrayList();
	
	EventsMonthAdapter(Context context, long month, List events) {
		this.context = context;
		long start = CalendarUtils.startOfMonth(month);
		long end = CalendarUtils.endOfMonth(month);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(start);
		offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		for (long day = start; day <= end; day = CalendarUtils.nextDay(day)) {
			days.add(day);
			boolean hasEvent = false;
			for (Iterator i = events.iterator(); i.hasNext() && !hasEvent;) {
				Date eventStart = ((Event) i.next()).getStart();
				hasEvent = eventStart != null && CalendarUtils.isSameDay(CalendarUtils.toDate(day), eventStart);
			}
			marked.add(hasEvent);
		}
	}
	
	/**
	 * How many days of the month have events.
	 */
	final int markedDays() {
		int count = 0;
		for (Iterator i = marked.iterator(); i.hasNext();) {
			if ((Boolean) i.next()) {
				count++;
			}
		}
		return count;
	}
	
	public int getCount() {
		return offset + days.size();
	}
	
	public Object getItem(int position) {
		return position < offset ? null : days.get(position - offset);
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}
	
	@Override
	public boolean isEnabled(int position) {
		return position >= offset && (Boolean) marked.get(position - offset);
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(context);
			textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					context.getResources().getDimensionPixelSize(R.dimen.events_day_height)));
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(Color.parseColor("#3D4B5A"));
		}
		if (position < offset) {
			textView.setText("");
			textView.setBackgroundDrawable(null);
			textView.setTypeface(null, Typeface.NORMAL);
		} else if ((Boolean) marked.get(position - offset)) {
			textView.setText(String.valueOf(position - offset + 1));
			textView.setBackgroundResource(R.drawable.events_day_marked);
			textView.setTypeface(null, Typeface.BOLD);
		} else {
			textView.setText(String.valueOf(position - offset + 1));
			textView.setBackgroundDrawable(null);
			textView.setTypeface(null, Typeface.NORMAL);
		}
		return textView;
	}
}
