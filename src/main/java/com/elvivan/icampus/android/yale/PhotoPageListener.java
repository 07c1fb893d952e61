package com.elvivan.icampus.android.yale;

import greendroid.widget.p;

/**
 * On each page change, keeps the page for a rotation and titles the screen "N of M".
 */
final class PhotoPageListener implements p {

    final PhotoViewerActivity activity;

    PhotoPageListener(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int page) {
        activity.selectedPosition = page;
        activity.setTitle((page + 1) + " of " + activity.photos.size());
    }
}
