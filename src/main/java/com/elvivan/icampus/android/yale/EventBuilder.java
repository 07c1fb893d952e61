package com.elvivan.icampus.android.yale;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One game, filled by two parsers under different setter names.
 * <ul>
 * <li>AthleticsParser.parseUpcomingGames: sport to setTitle, title to setUrl, location to setType,
 * datetime to setThumbnailResource, homeImageURL to setDescription, awayImageURL to
 * setAwayImageUrl. build() carries them to the UpcomingGame getters of the same meaning.</li>
 * <li>ScheduleParser: sport, title, location, datetime, homeImageURL, awayImageURL, homeScore,
 * awayScore, outcome. The schedule screen reads them through copy() and the
 * getters below; the datetime gives both getDate() and getTime().</li>
 * </ul>
 */
public final class EventBuilder {
	/** Dates in the feed, the project's usual form. */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private String title;
	private String url;
	private String type;
	private String thumbnailResource;
	private String description;
	private String awayImageUrl;
	private String sport;
	private String location;
	private String dateTime;
	private String homeImageUrl;
	private String homeScore;
	private String awayScore;
	private String outcome;
	
	public EventBuilder() { }
	
	public final void setTitle(String title) {
		this.title = title;
	}
	
	public final void setUrl(String url) {
		this.url = url;
	}
	
	public final void setType(String type) {
		this.type = type;
	}
	
	public final void setThumbnailResource(String thumbnailResource) {
		this.thumbnailResource = thumbnailResource;
	}
	
	public final void setDescription(String description) {
		this.description = description;
	}
	
	public final void setAwayImageUrl(String awayImageUrl) {
		this.awayImageUrl = awayImageUrl;
	}
	
	public final void setSport(String sport) {
		this.sport = sport;
	}
	
	public final void setLocation(String location) {
		this.location = location;
	}
	
	public final void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	
	public final void setHomeImageUrl(String homeImageUrl) {
		this.homeImageUrl = homeImageUrl;
	}
	
	public final void setHomeScore(String homeScore) {
		this.homeScore = homeScore;
	}
	
	public final void setAwayScore(String awayScore) {
		this.awayScore = awayScore;
	}
	
	public final void setOutcome(String outcome) {
		this.outcome = outcome;
	}
	
	/**
	 * The upcoming game as the pager reads it, from the values AthleticsParser set.
	 */
	public final UpcomingGame build() {
		return new UpcomingGame(title, url, type, thumbnailResource, description, awayImageUrl);
	}
	
	public final EventBuilder copy() {
		EventBuilder copy = new EventBuilder();
		copy.title = title;
		copy.url = url;
		copy.type = type;
		copy.thumbnailResource = thumbnailResource;
		copy.description = description;
		copy.awayImageUrl = awayImageUrl;
		copy.sport = sport;
		copy.location = location;
		copy.dateTime = dateTime;
		copy.homeImageUrl = homeImageUrl;
		copy.homeScore = homeScore;
		copy.awayScore = awayScore;
		copy.outcome = outcome;
		return copy;
	}
	
	public final String getTitle() {
		return title;
	}
	
	public final String getLocation() {
		return location;
	}
	
	public final String getOutcome() {
		return outcome;
	}
	
	/**
	 * The day of the datetime, e.g. "Sat, Feb 25, 2012"; an unreadable datetime is given as it came.
	 */
	public final String getDate() {
		Date date = toDate();
		return date == null ? dateTime : new SimpleDateFormat("EEE, MMM d, yyyy").format(date);
	}
	
	/**
	 * The time of the datetime, e.g. "7:00 PM"; empty when the datetime is unreadable.
	 */
	public final String getTime() {
		Date date = toDate();
		return date == null ? "" : new SimpleDateFormat("h:mm a").format(date);
	}
	
	/**
	 * Home and away score, e.g. "58-64"; just the away score when no home score came.
	 */
	public final String getScore() {
		if (homeScore == null || homeScore.trim().length() == 0) {
			return awayScore;
		}
		return homeScore.trim() + "-" + (awayScore == null ? "" : awayScore.trim());
	}
	
	/**
	 * No element of the schedule feed names the opponent (the title does, e.g. "at Visitors"), so
	 * this is null and the row shows the title.
	 */
	public final String getOpponent() {
		return null;
	}
	
	/**
	 * No element of the schedule feed gives a full-schedule link, so this is null.
	 */
	public final String getFullSchedule() {
		return null;
	}
	
	private Date toDate() {
		if (dateTime == null) {
			return null;
		}
		try {
			synchronized (DATE_FORMAT) {
				return DATE_FORMAT.parse(dateTime.trim());
			}
		} catch (ParseException e) {
			return null;
		}
	}
}
