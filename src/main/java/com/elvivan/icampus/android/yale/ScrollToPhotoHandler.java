package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;

/**
 * Turns the viewer to the given photo when its message arrives.
 */
final class ScrollToPhotoHandler extends Handler {

    final PhotoViewerActivity activity;
    private final int page;

    ScrollToPhotoHandler(PhotoViewerActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.pagedView.b(page);
    }
}
