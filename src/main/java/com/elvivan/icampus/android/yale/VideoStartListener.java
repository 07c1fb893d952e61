/*
 * Calls reset() on the Video shared with VideosParser whenever its registered element starts,
 * before any text listeners for that element's children run.
 */
package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

final class VideoStartListener implements StartElementListener {
    private final Video video;
    final VideosParser parent;
    
    VideoStartListener(VideosParser parent, Video video) {
        this.parent = parent;
        this.video = video;
    }

    public final void start(Attributes attributes) {
        video.reset();
    }
    
}
