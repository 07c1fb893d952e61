package com.elvivan.icampus.android.yale;

/**
 * One event category as the category list shows it: its id (sent on as "categoryID"), title and
 * colour.
 */
public final class EventCategory {
	private final String id;
	private final String title;
	private final String color;
	
	public EventCategory(String id, String title, String color) {
		this.id = id;
		this.title = title;
		this.color = color;
	}
	
	public final String getId() {
		return id;
	}
	
	public final String getTitle() {
		return title;
	}
	
	public final String getColor() {
		return color;
	}
}
