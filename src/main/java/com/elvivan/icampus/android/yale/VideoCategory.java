package com.elvivan.icampus.android.yale;

import java.util.ArrayList;

/**
 * A video category: its name, its id and, in search results, its videos.
 */
final class VideoCategory {
    private String name;
    private String id;
    private ArrayList videos = new ArrayList();

    public final String getName() {
        return name;
    }

    public final String getId() {
        return id;
    }

    public final ArrayList getVideos() {
        return videos;
    }

    /**
     * The name element's text, trimmed.
     */
    public final void setName(String value) {
        name = value.trim();
    }

    /**
     * The id element's text, trimmed.
     */
    public final void setId(String value) {
        id = value.trim();
    }

    public final void add(Video video) {
        videos.add(video);
    }

    /**
     * The copy takes over the videos read so far, and this category starts a new empty list, so the
     * next category's videos are not added to this one's.
     */
    public final VideoCategory copy() {
        VideoCategory copy = new VideoCategory();
        copy.name = name;
        copy.id = id;
        copy.videos = videos;
        videos = new ArrayList();
        return copy;
    }
}
