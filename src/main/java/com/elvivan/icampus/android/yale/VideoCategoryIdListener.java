package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class VideoCategoryIdListener implements EndTextElementListener {
    private final VideoCategory category;
    final VideosParser parent;

    VideoCategoryIdListener(VideosParser parent, VideoCategory category) {
        this.parent = parent;
        this.category = category;
    }

    /**
     * Receives the element's full text at its closing tag and sets the id.
     */
    public final void end(String body) {
        category.setId(body);
    }
    
}
