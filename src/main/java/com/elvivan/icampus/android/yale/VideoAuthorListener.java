package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class VideoAuthorListener implements EndTextElementListener {
    private final Video video;
    final VideosParser parent;
    
    VideoAuthorListener(VideosParser parent, Video video) {
        this.parent = parent;
        this.video = video;
    }

    /**
     * Called with the element's text when it closes; it goes to setAuthor.
     */
    public final void end(String body) {
        video.setAuthor(body);
    }
    
}
