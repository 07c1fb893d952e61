/*
 * When a video category element ends during a VideosParser parse, appends the shared
 * VideoCategory's copy() result to the list, so entries are copies rather than the shared object.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class VideoCategoryEndListener implements EndElementListener {        
    private final List list;
    private final VideoCategory category;
    final VideosParser parent;
    
    VideoCategoryEndListener(VideosParser parent, List list, VideoCategory category) {
        this.parent = parent;
        this.list = list;
        this.category = category;
    }

    public final void end() {
        list.add(category.copy());
    }
}
