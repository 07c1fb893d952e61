package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

final class VideoEndListener implements EndElementListener {        
    private final Video video;
    private final VideoCategory category;
    final VideosParser parent;
    
    VideoEndListener(VideosParser parent, VideoCategory category, Video video) {
        this.parent = parent;
        this.category = category;
        this.video = video;
    }

    /**
     * Runs after the child elements' end listeners, so video is copied with all their text
     * already applied.
     */
    public final void end() {
        category.add(video.copy());
    }
    
}
