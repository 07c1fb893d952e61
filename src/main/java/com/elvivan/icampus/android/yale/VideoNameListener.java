package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class VideoNameListener implements EndTextElementListener {
    private final Video video;
    final VideosParser parent;
    
    VideoNameListener(VideosParser parent, Video video) {
        this.parent = parent;
        this.video = video;
    }

    /**
     * Called with the element's text when it closes; it goes to setName.
     */
    public final void end(String body) {
        video.setName(body);
    }
    
}
