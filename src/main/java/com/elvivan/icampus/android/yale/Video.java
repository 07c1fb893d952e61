package com.elvivan.icampus.android.yale;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A video: name, description, author, date (shown as given) and the URL that plays it.
 */
final class Video {
    private String name;
    private String description;
    private String author;
    private String date;
    private URL url;

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getDate() {
        return date;
    }

    public final URL getUrl() {
        return url;
    }

    /**
     * Empties every field, so a child missing from a video does not keep the previous video's value.
     */
    public final void reset() {
        name = null;
        description = null;
        author = null;
        date = null;
        url = null;
    }

    /** The title element's text, trimmed. */
    public final void setName(String value) {
        name = value.trim();
    }

    /** The description element's text, trimmed. */
    public final void setDescription(String value) {
        description = value.trim();
    }

    /** The author element's text, trimmed. */
    public final void setAuthor(String value) {
        author = value.trim();
    }

    /** The date element's text, trimmed. */
    public final void setDate(String value) {
        date = value.trim();
    }

    /**
     * The url element's text; a malformed URL throws RuntimeException wrapping MalformedURLException.
     */
    public final void setUrl(String value) {
        try {
            url = new URL(value.trim());
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    public final Video copy() {
        Video copy = new Video();
        copy.name = name;
        copy.description = description;
        copy.author = author;
        copy.date = date;
        copy.url = url;
        return copy;
    }
}
