/*
 * Holds six strings fixed in the constructor and only read through getters, so a built game never
 * changes.
 */
package com.elvivan.icampus.android.yale;

/**
 * One upcoming game as the athletics pager shows it. Made by EventBuilder.build().
 */
public final class UpcomingGame {
	private final String sport;
	private final String title;
	private final String location;
	/**
	 * Kept as given, with no parsing into a date type.
	 */
	private final String dateTime;
	private final String homeImageUrl;
	private final String awayImageUrl;
	
	/**
	 * All six parameters are Strings, so swapped arguments still compile; keep this order in any
	 * caller.
	 */
	UpcomingGame(String sport, String title, String location, String dateTime, String homeImageUrl, String awayImageUrl) {
		this.sport = sport;
		this.title = title;
		this.location = location;
		this.dateTime = dateTime;
		this.homeImageUrl = homeImageUrl;
		this.awayImageUrl = awayImageUrl;
	}
	
	public final String getSport() {
		return sport;
	}
	
	public final String getTitle() {
		return title;
	}
	
	public final String getLocation() {
		return location;
	}
	
	public final String getDateTime() {
		return dateTime;
	}
	
	public final String getHomeImageUrl() {
		return homeImageUrl;
	}
	
	public final String getAwayImageUrl() {
		return awayImageUrl;
	}
}
