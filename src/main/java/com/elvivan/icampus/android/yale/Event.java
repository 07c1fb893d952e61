package com.elvivan.icampus.android.yale;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One event as read by EventsParser. The parser reuses one Event: clear() empties it at each item
 * start and copy() hands the list its own instance. The data-level default colour survives clear(),
 * so every item without a colour of its own shows it.
 */
public final class Event implements Comparable {
	/** Dates in the feed, the project's usual form. */
	static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private String id;
	private String title;
	private String description;
	private String admission;
	private String location;
	private String startDate;
	private String endDate;
	private String allDay;
	private String color;
	private String defaultColor;
	
	public Event() { }
	
	/**
	 * Empties the fields of one item; the default colour stays.
	 */
	public final void clear() {
		id = null;
		title = null;
		description = null;
		admission = null;
		location = null;
		startDate = null;
		endDate = null;
		allDay = null;
		color = null;
	}
	
	public final Event copy() {
		Event event = new Event();
		event.id = id;
		event.title = title;
		event.description = description;
		event.admission = admission;
		event.location = location;
		event.startDate = startDate;
		event.endDate = endDate;
		event.allDay = allDay;
		event.color = color;
		event.defaultColor = defaultColor;
		return event;
	}
	
	public final String getId() {
		return id;
	}
	
	public final void setId(String id) {
		this.id = id.trim();
	}
	
	public final String getTitle() {
		return title;
	}
	
	public final void setTitle(String title) {
		this.title = title.trim();
	}
	
	public final String getDescription() {
		return description;
	}
	
	public final void setDescription(String description) {
		this.description = description.trim();
	}
	
	public final String getAdmission() {
		return admission;
	}
	
	public final void setAdmission(String admission) {
		this.admission = admission.trim();
	}
	
	public final String getLocation() {
		return location;
	}
	
	public final void setLocation(String location) {
		this.location = location.trim();
	}
	
	public final String getStartDate() {
		return startDate;
	}
	
	public final void setStartDate(String startDate) {
		this.startDate = startDate.trim();
	}
	
	public final String getEndDate() {
		return endDate;
	}
	
	public final void setEndDate(String endDate) {
		this.endDate = endDate.trim();
	}
	
	public final void setAllDay(String allDay) {
		this.allDay = allDay.trim();
	}
	
	/**
	 * "1", "true" or "yes" in the allday element mark an all-day event.
	 */
	public final boolean isAllDay() {
		return "1".equals(allDay) || "true".equalsIgnoreCase(allDay) || "yes".equalsIgnoreCase(allDay);
	}
	
	/**
	 * The item's own colour, or the feed's default colour when the item has none.
	 */
	public final String getColor() {
		return (color == null || color.length() == 0) ? defaultColor : color;
	}
	
	public final void setColor(String color) {
		this.color = color.trim();
	}
	
	public final void setDefaultColor(String defaultColor) {
		this.defaultColor = defaultColor.trim();
	}
	
	/**
	 * The start as a Date, or null when startDate is missing or not "yyyy-MM-dd HH:mm:ss".
	 */
	public final Date getStart() {
		return toDate(startDate);
	}
	
	/**
	 * The day and time as a row shows them, e.g. "Mon, Mar 5, 7:30 PM - 9:00 PM" or
	 * "Mon, Mar 5, All day". An unreadable start date is shown as it came.
	 */
	public final String getTimeText() {
		Date start = toDate(startDate);
		if (start == null) {
			return startDate;
		}
		String day = new SimpleDateFormat("EEE, MMM d").format(start);
		if (isAllDay()) {
			return day + ", All day";
		}
		SimpleDateFormat time = new SimpleDateFormat("h:mm a");
		Date end = toDate(endDate);
		return day + ", " + time.format(start) + (end == null ? "" : " - " + time.format(end));
	}
	
	private static Date toDate(String text) {
		if (text == null) {
			return null;
		}
		try {
			synchronized (DATE_FORMAT) {
				return DATE_FORMAT.parse(text);
			}
		} catch (ParseException e) {
			return null;
		}
	}
	
	/**
	 * Orders by start date; the "yyyy-MM-dd HH:mm:ss" form sorts as text. Missing dates go last.
	 */
	public final int compareTo(Object other) {
		String mine = startDate == null ? "" : startDate;
		String theirs = ((Event) other).startDate == null ? "" : ((Event) other).startDate;
		if (mine.length() == 0 || theirs.length() == 0) {
			return theirs.length() - mine.length();
		}
		return mine.compareTo(theirs);
	}
	
	@Override
	public final String toString() {
		return title + "";
	}
}
