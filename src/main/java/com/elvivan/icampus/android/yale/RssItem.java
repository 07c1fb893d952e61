/*
 * Holds one feed entry made of a title, description, link, publication date and image URL, set
 * through setters that trim their input, so a null argument throws. The date is parsed once, when
 * it is set, against a shared pattern. getRelativeDate turns that date into a day-level phrase
 * relative to now, and toString also uses it. equals and hashCode agree on pubDate, description,
 * link and title and leave out imageUrl, while compareTo orders by title alone.
 */
package com.elvivan.icampus.android.yale;

import android.text.format.DateUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class RssItem implements Comparable {
    /** The pubdate format. */
    static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** The date. */
    private Date pubDate;

    /** The link. */
    private URL link;

    /** The description. */
    private String description;

    /** The title. */
    private String title;

    /** The image url. */
    private String imageUrl;

    /**
     * Gets title.
     *
     * @return the title
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * Sets title.
     *
     * @param title
     *            the title to set
     */
    public final void setTitle(String title) {
        this.title = title.trim();
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public final String getDescription() {
        return this.description;
    }

    /**
     * Sets description.
     *
     * @param description
     *            the description to set
     */
    public final void setDescription(String description) {
        this.description = description.trim();
    }

    /**
     * Gets link.
     *
     * @return the link
     */
    public final URL getLink() {
        return this.link;
    }

    /**
     * Sets link.
     *
     * @param url
     *            the link to set
     */
    public final void setLink(String url) {
        try {
            // The text is trimmed before the URL is built; a malformed value is rethrown to the
            // caller as an unchecked exception.
            this.link = new URL(url.trim());
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    /**
     * Compare to.
     *
     * @param o
     *            the o
     * @return the int
     */
    @Override
    public final int compareTo(Object o) {
        // A null argument orders this item after it.
        if (o == null) {
            return 1;
        } else {
            // The reversed operands give descending title order: with this titled A and o titled
            // B, B.compareTo(A) is positive, so A sorts after B. A null title on either side
            // throws.
            return ((RssItem) o).title.compareTo(this.title);
        }
    }

    /**
     * Gets relative date.
     *
     * @return the relative date
     */
    public final String getRelativeDate() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses day resolution with abbreviated output; a null pubDate, the state before setPubDate
        // is called, throws here and therefore in toString as well.
        String relativeTimeSpanString =
                (String) DateUtils.getRelativeTimeSpanString(this.pubDate.getTime(), currentTimeMillis,
                        DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL);
        // A same-day span can come back as a zero-day phrase in either direction, past or future;
        // both forms are shown as Today.
        if (relativeTimeSpanString.equals("0 days ago") || relativeTimeSpanString.equals("in 0 days")) {
            relativeTimeSpanString = "Today";
        }
        return relativeTimeSpanString;
    }

    /**
     * Sets pub date.
     *
     * @param pubDate
     *            the pub date
     */
    public final void setPubDate(String pubDate) {
        String transformedDate;
        // The pattern has no zone part, so a trailing UTC marker is removed, and the trim below
        // drops the space before it. replace removes every occurrence of UTC, not only the last
        // one.
        if (pubDate.trim().endsWith("UTC")) {
            transformedDate = pubDate.replace("UTC", "");
        } else {
            transformedDate = pubDate;
        }

        try {
            // DATE_FORMAT is one static instance shared by all items and expects yyyy-MM-dd
            // HH:mm:ss. The result is read in that formatter's time zone, because the removed UTC
            // marker is not applied. Text in any other layout raises a ParseException, which is
            // rethrown unchecked.
            this.pubDate = DATE_FORMAT.parse(transformedDate.trim());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl.trim();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    /**
     * Equals.
     *
     * @param obj
     *            the obj
     * @return true, if successful
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RssItem other = (RssItem) obj;
        // Each field is compared null-safely; imageUrl is not compared, so items that differ only
        // in image are equal.
        if (this.pubDate == null) {
            if (other.pubDate != null) {
                return false;
            }
        } else if (!this.pubDate.equals(other.pubDate)) {
            return false;
        }
        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }
        if (this.link == null) {
            if (other.link != null) {
                return false;
            }
        } else if (!this.link.equals(other.link)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        return true;
    }

    /**
     * Copy.
     *
     * @return the rss item
     */
    public final RssItem copy() {
        // Copies field by field; the Date and URL objects are shared with the original, not
        // duplicated.
        RssItem item = new RssItem();
        item.title = this.title;
        item.description = this.description;
        item.link = this.link;
        item.pubDate = this.pubDate;
        item.imageUrl = this.imageUrl;
        return item;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    /**
     * Hash code.
     *
     * @return the int
     */
    public final int hashCode() {
        // Hashes the same four fields as equals: it starts from 31 plus the pubDate hash and folds
        // in each later field with the multiplier 31.
        int hashCode = 31 + ((this.pubDate == null) ? 0 : this.pubDate.hashCode());
        hashCode = 31 * hashCode + ((this.link == null) ? 0 : this.link.hashCode());
        hashCode = 31 * hashCode + ((this.description == null) ? 0 : this.description.hashCode());
        hashCode = 31 * hashCode + ((this.title == null) ? 0 : this.title.hashCode());

        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    /**
     * To string.
     *
     * @return the string
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part ends with a newline except the description, which ends the string.
        builder.append("Title: " + this.title + "\n");
        builder.append("Date: " + this.getRelativeDate() + "\n");
        builder.append("Link: " + this.link + "\n");
        builder.append("Description: " + this.description);

        return builder.toString();
    }
}
