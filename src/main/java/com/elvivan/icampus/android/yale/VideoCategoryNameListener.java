package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class VideoCategoryNameListener implements EndTextElementListener {
    private final VideoCategory category;
    final VideosParser parent;
    
    VideoCategoryNameListener(VideosParser parent, VideoCategory category) {
        this.parent = parent;
        this.category = category;
    }

    public final void end(String body) {
        // Receives the element's full text at its closing tag and sets the name.
        category.setName(body);
    }
}
