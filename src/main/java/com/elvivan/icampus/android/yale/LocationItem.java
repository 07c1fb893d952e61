/*
 * Holds one map location as parsed strings: title, uid, category, latitude and longitude. Setters
 * trim their input, so a null value throws NullPointerException. Equality and hashing use only
 * category, uid and title, so two locations that differ only in coordinates are equal. copy
 * duplicates all five fields, which lets a parser keep reusing one instance.
 */
package com.elvivan.icampus.android.yale;

import java.text.SimpleDateFormat;

public final class LocationItem implements Comparable {
	private String title;
	private String uid;
	private String category;
	private String latitude;
	private String longitude;
	static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z");
	
	public final String getTitle() {
		return title;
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
	
	public final String getCategory() {
		return category;
	}

	public final void setCategory(String category) {
		this.category = category.trim();
	}

	/**
	 * Reverses natural title order, because it compares that title to this one, so a sort puts
	 * titles from Z to A. A null argument returns 1, and a null title on either side throws.
	 */
	public final int compareTo(Object another) {
	  LocationItem that = (LocationItem) another;
	  return that == null ? 1 : that.title.compareTo(this.title);
	}
	
	public final String getLatitude() {
		return latitude;
	}

	public final void setLatitude(String latitude) {
		this.latitude = latitude.trim();
	}

	public final String getLongitude() {
		return longitude;
	}

	public final void setLongitude(String longitude) {
		this.longitude = longitude.trim();
	}

	/**
	 * Compares category, uid and title, as hashCode does.
	 */
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final LocationItem other = (LocationItem) obj;
		if (category == null) {
			if (other.category != null)
				return false;
		} else if (!category.equals(other.category))
			return false;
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

	/**
	 * Copies field references; the strings are immutable, so the copy stays unchanged when the
	 * source is set again.
	 */
	public final LocationItem copy() {
		LocationItem copy = new LocationItem();
		
		copy.title = title;
		copy.uid = uid;
		copy.category = category;
		copy.latitude = latitude;
		copy.longitude = longitude;
		
		return copy;
	}
	
	/**
	 * Built from the same three fields that equals checks, so equal items always get equal hashes.
	 */
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((category == null) ? 0 : category.hashCode());
		result = prime * result + ((uid == null) ? 0 : uid.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Title: ").append(title);
        sb.append("\n");
        sb.append("uid: ").append(uid);
        sb.append("\n");
        sb.append("category: ").append(category);
        
        return sb.toString();
	}
}
