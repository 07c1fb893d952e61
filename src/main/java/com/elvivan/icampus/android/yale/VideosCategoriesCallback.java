/*
 * Turns a loaded categories feed into the category list. On message what 2 it parses msg.obj as
 * XML, stores the categories on the activity, sets the static retain flag and shows them.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handler for the category list in VideosCategoriesActivity.
 */
final class VideosCategoriesCallback extends Handler {
    final VideosCategoriesActivity activity;

    VideosCategoriesCallback(VideosCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only what 2 is handled; any other message falls through and is ignored.
        switch (msg.what) {
        case 2: // data loaded
            final String xml = (String) msg.obj;
            Log.v("Succeeded", xml);

            activity.categories = new VideosParser(xml).parseCategories();

            VideosCategoriesActivity.retainData = true;
            activity.showCategories(activity.categories);
            break;
        }
    }
}
