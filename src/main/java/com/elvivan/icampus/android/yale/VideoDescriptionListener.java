package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class VideoDescriptionListener implements EndTextElementListener {
    private final Video video;
    final VideosParser parent;
    
    VideoDescriptionListener(VideosParser parent, Video video) {
        this.parent = parent;
        this.video = video;
    }

    /**
     * Called with the element's text when it closes; it goes to setDescription.
     */
    public final void end(String body) {
        video.setDescription(body);
    }
    
}
