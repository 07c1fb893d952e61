/*
 * Holds one news story: title, description, a link as a URL, the publication time as a Date, and
 * an image URL string. Text setters trim their input. setLink and setPublished also parse their
 * input and throw RuntimeException on bad text, which aborts any parse that calls them. copy and
 * clear let a parser reuse one instance per element, and getRelativeDate renders the publication
 * time against the current clock.
 */
package com.elvivan.icampus.android.yale;

import android.text.format.DateUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 
 * A single news item.
 * 
 */

public final class NewsStory implements Comparable {
	private String title;
	private String description;
	private URL link;
	private Date published;
	private String imageUrl;
	/**
	 * Shared by every instance; setPublished changes its time zone on each call before parsing, so
	 * that zone applies to the parse that follows.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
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

	public final URL getLink() {
		return link;
	}

	public final void setLink(String link) {
		try {
			this.link = new URL(link.trim());
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}
	
	public final int compareTo(Object another) {
	  NewsStory that = (NewsStory) another;
	  // Gives reverse title order because that title is compared to this one; a null argument
	  // returns 1.
	  return that == null ? 1 : that.title.compareTo(this.title);
	}
	
	/**
	 * Returns an empty string when no date is set. Otherwise the span is rounded to whole days, so
	 * a time within the current day can come out as '0 days ago' or 'in 0 days', and those exact
	 * English texts are replaced by 'Today'.
	 */
	public final String getRelativeDate() {
		String relativeDate = "";
		if (null != published) {
			// current time
			long now = System.currentTimeMillis();
			
			CharSequence relative = DateUtils.getRelativeTimeSpanString(published.getTime(), now, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL);
			
			relativeDate = (String) relative;
			
			if (relativeDate.equals("0 days ago") || relativeDate.equals("in 0 days")) {
				relativeDate = "Today";
			}
		}
		
		return relativeDate;
	}
	
	/**
	 * When the text ends in UTC, every UTC in it is removed and the rest is parsed as UTC;
	 * otherwise it is parsed in the device's default time zone. Text that does not match the
	 * pattern throws RuntimeException.
	 */
	public final void setPublished(String published) {
        // The UTC check trims first, so a trailing space after UTC still counts. The replace works
        // on the untrimmed text, and the result is trimmed again before parsing.
        dateFormat.setTimeZone(published.trim().endsWith("UTC") ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
		// strip a trailing UTC marker before parsing
        if (published.trim().endsWith("UTC")) {
        	published = published.replace("UTC", "");
        }
        try {
			this.published = dateFormat.parse(published.trim());
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}
	
	public final String getImageUrl() {
		return imageUrl;
	}

	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl.trim();
	}

	/**
	 * Compares published, description, link and title. imageUrl is left out, so stories that
	 * differ only in their image are equal. Links are compared with URL.equals, which can resolve
	 * host names.
	 */
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final NewsStory other = (NewsStory) obj;
		if (published == null) {
			if (other.published != null)
				return false;
		} else if (!published.equals(other.published))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (link == null) {
			if (other.link != null)
				return false;
		} else if (!link.equals(other.link))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}

	/**
	 * Copies field references, so the copy and the source share one Date object; setPublished
	 * replaces that Date instead of changing it.
	 */
	public final NewsStory copy() {
		NewsStory copy = new NewsStory();
		
		copy.title = title;
		copy.description = description;
		copy.link = link;
		copy.published = published;
		copy.imageUrl = imageUrl;
		
		return copy;
	}
	
	/**
	 * Resets every field to null so that the next element starts empty; until setPublished runs
	 * again, getRelativeDate returns an empty string.
	 */
	public final void clear() {
		title = null;
		description = null;
		link = null;
		published = null;
		imageUrl = null;
	}
	
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((published == null) ? 0 : published.hashCode());
		result = prime * result + ((link == null) ? 0 : link.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Title: ").append(title);
        sb.append("\n");
        sb.append("Date: ").append(getRelativeDate());
        sb.append("\n");
        sb.append("Link: ").append(link);
        sb.append("\n");
        sb.append("Description: ").append(description);
        
        return sb.toString();
	}
}
