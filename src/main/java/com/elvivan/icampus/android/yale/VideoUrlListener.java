package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class VideoUrlListener implements EndTextElementListener {
    private final Video video;
    final VideosParser parent;
    
    VideoUrlListener(VideosParser parent, Video video) {
        this.parent = parent;
        this.video = video;
    }

    /**
     * Called with the element's text when it closes; it goes to setUrl.
     */
    public final void end(String body) {
        video.setUrl(body);
    }
    
}
