/*
 * Holds a news category's uid and title plus the list of stories that belong to it. The list
 * exists only after clear() runs, and copy() hands the copy the same list object. Because clear()
 * then assigns a new list, each copy keeps the stories gathered before that reset.
 */
package com.elvivan.icampus.android.yale;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 
 * A news category with its news items.
 * 
 */

public final class NewsCategory implements Comparable {
	private String title;
	private String uid;
	private ArrayList items;
	static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z");
	
	public final String getTitle() {
		return title;
	}
	
	/**
	 * Null stories are skipped. Calling this before clear() has created the list throws
	 * NullPointerException.
	 */
	public final void addItem(final NewsStory n) {
		if (null != n) {
			items.add(n);
		}
	}

	public final void setTitle(String title) {
		this.title = title.trim();
	}
	
	public final String getUid() {
		return uid;
	}

	public final void setUid(String uid) {
		this.uid = uid.trim();
	}
	
	public final ArrayList getItems() {
		return items;
	}
	
	/**
	 * Compares that title to this one, which gives reverse title order. A null argument returns 1,
	 * and a null title throws.
	 */
	public final int compareTo(Object another) {
	  NewsCategory that = (NewsCategory) another;
	  return that == null ? 1 : that.title.compareTo(this.title);
	}
	
	public final NewsCategory copy() {
		NewsCategory copy = new NewsCategory();
		
		copy.title = title;
		copy.uid = uid;
		copy.items = items;
		
		return copy;
	}
	
	/**
	 * uid resets to "0" rather than null, while title becomes null.
	 */
	public final void clear() {
		uid = "0";
		title = null;
		items = new ArrayList();
	}
	
	/**
	 * Compares uid and title, as hashCode does.
	 */
	public final boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final NewsCategory other = (NewsCategory) obj;
		if (uid == null) {
			if (other.uid != null)
				return false;
		} else if (!uid.equals(other.uid))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}

	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((uid == null) ? 0 : uid.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Title: ").append(title);
        sb.append("\n");
        
        return sb.toString();
	}

}
