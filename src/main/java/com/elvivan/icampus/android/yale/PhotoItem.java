/*
 * Holds one photo entry: title, description, thumbnail URL, the link as both string and URL, and a
 * date parsed from text. The setters trim their input, and setLinkUrl and setDate turn parse
 * failures into RuntimeException. Only title, description, thumbnailUrl and linkUrl are written to
 * and read from a Parcel, in the same order, so link and date are null after a round trip. equals
 * and hashCode use the same five fields, and compareTo orders by title in descending order.
 */
package com.elvivan.icampus.android.yale;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoItem implements Parcelable, Comparable {
	private String title;
	private URL link;
	private String description;
	private Date date;
	private String thumbnailUrl;
	private String linkUrl;
	/**
	 * Static, so every instance shares it; the pattern has no zone field, so parse and format use
	 * the default time zone.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	public static final Creator CREATOR = new PhotoItemCreator();

	public PhotoItem() {
	}

	/**
	 * Reads fields in the order writeToParcel writes them; link and date are left null.
	 */
	public PhotoItem(Parcel source) {
		this.title = source.readString();
		this.description = source.readString();
		this.thumbnailUrl = source.readString();
		this.linkUrl = source.readString();
	}

	public final String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public final void setTitle(String value) {
		// Every setter trims its input; a null value throws NullPointerException.
		this.title = value.trim();
	}

	public final String getLinkUrl() {
		return linkUrl;
	}

	public final void setDescription(String value) {
		this.description = value.trim();
	}

	/**
	 * Field-by-field shallow copy: the copy shares the same Date and URL objects as the original.
	 */
	public final PhotoItem copy() {
		PhotoItem other = new PhotoItem();
		other.title = this.title;
		other.description = this.description;
		other.link = this.link;
		other.date = this.date;
		other.thumbnailUrl = this.thumbnailUrl;
		other.linkUrl = this.linkUrl;

		return other;
	}

	public final void setThumbnailUrl(String value) {
		this.thumbnailUrl = value.trim();
	}

	public int compareTo(Object other) {
		PhotoItem otherItem = (PhotoItem) other;
		if (otherItem == null) {
			return 1;
		}
		// Compares the other title against this one, which reverses natural order: with this title
		// "a" and the other "b" the result is positive, so "a" sorts after "b"; a null title
		// throws NullPointerException.
		return otherItem.title.compareTo(this.title);
	}

	public final void clear() {
		title = null;
		description = null;
		link = null;
		date = null;
		thumbnailUrl = null;
		linkUrl = null;
	}

	public final void setLinkUrl(String value) {
		try {
			// linkUrl is assigned before the URL is parsed, so a malformed value still leaves
			// linkUrl set when the exception is thrown.
			this.linkUrl = value.trim();
			this.link = new URL(value.trim());
		} catch (MalformedURLException malformedURLException) {
			throw new RuntimeException(malformedURLException);
		}
	}

	public int describeContents() {
		return 0;
	}

	public final void setDate(String value) {
		String trimmedValue = value.trim();

		// Strips the zone suffix from a value shaped like "yyyy-MM-dd HH:mm:ss UTC"; replace
		// removes every occurrence of UTC, and the second trim drops the space left before it.
		if (trimmedValue.endsWith("UTC")) {
			trimmedValue = trimmedValue.replace("UTC", "");
		}

		try {
			this.date = dateFormat.parse(trimmedValue.trim());
		} catch (ParseException parseException) {
			throw new RuntimeException(parseException);
		}
	}

	public boolean equals(Object object) {
		// Compares thumbnailUrl, date, description, link and title, treating null as equal only to
		// null; linkUrl is not compared.
		boolean isEqual = true;

		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}

		PhotoItem other = (PhotoItem) object;
		if (thumbnailUrl == null) {
			if (other.thumbnailUrl != null) {
				isEqual = false;
			}
		} else if (!thumbnailUrl.equals(other.thumbnailUrl)) {
			isEqual = false;
		}

		if (date == null) {
			if (other.date != null) {
				isEqual = false;
			}
		} else if (!date.equals(other.date)) {
			isEqual = false;
		}

		if (description == null) {
			if (other.description != null) {
				isEqual = false;
			}
		} else if (!description.equals(other.description)) {
			isEqual = false;
		}

		if (link == null) {
			if (other.link != null) {
				isEqual = false;
			}
		} else if (!link.equals(other.link)) {
			isEqual = false;
		}

		if (title == null) {
			if (other.title != null) {
				isEqual = false;
			}
		} else if (!title.equals(other.title)) {
			isEqual = false;
		}

		return isEqual;
	}

	public int hashCode() {
		// Accumulates in a long, starting at 31 plus the thumbnailUrl hash and multiplying by 31
		// before each further field, then keeps the low 32 bits.
		long hashCode = 0;
		int prime = 31;

		hashCode = prime
				+ ((thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode());

		hashCode = prime * hashCode
				+ ((this.date == null) ? 0 : this.date.hashCode());
		hashCode = prime * hashCode
				+ ((this.link == null) ? 0 : this.link.hashCode());
		hashCode = prime * hashCode
				+ ((this.description == null) ? 0 : this.description.hashCode());
		hashCode = prime * hashCode
				+ ((this.title == null) ? 0 : this.title.hashCode());

		return (int) hashCode;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Title: " + title);
		builder.append("\n");
		builder.append("Date: " + dateFormat.format(date));
		builder.append("\n");
		builder.append("Link: " + link);
		builder.append("\n");
		builder.append("Description: " + description);
		builder.append("ThumbnailURL: " + thumbnailUrl);

		return builder.toString();
	}

	/**
	 * The write order must match the read order in the Parcel constructor.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.description);
		dest.writeString(this.thumbnailUrl);
		dest.writeString(this.linkUrl);
	}
}
