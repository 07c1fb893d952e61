/*
 * Turns a loaded video feed into the video list. On message what 2 it parses msg.obj as XML,
 * stores the videos on the activity, sets the static retain flag and shows them.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handler for the video list in VideosItemsActivity.
 */
final class VideosItemsCallback extends Handler {
    final VideosItemsActivity activity;

    VideosItemsCallback(VideosItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 2: // data loaded
            final String xml = (String) msg.obj;
            Log.v("Succeeded", xml);

            // A malformed feed makes parseVideos throw a RuntimeException here, before retainData
            // is set or anything is shown.
            activity.videos = new VideosParser(xml).parseVideos();

            VideosItemsActivity.retainData = true;
            activity.showVideos(activity.videos);
            break;
        }
    }
}
