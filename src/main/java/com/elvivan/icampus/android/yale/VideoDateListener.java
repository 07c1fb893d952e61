package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class VideoDateListener implements EndTextElementListener {
    private final Video video;
    final VideosParser parent;
    
    VideoDateListener(VideosParser parent, Video video) {
        this.parent = parent;
        this.video = video;
    }

    /**
     * Called with the element's text when it closes; it goes to setDate.
     */
    public final void end(String body) {
        video.setDate(body);
    }
    
}
