/*
 * Turns a loaded search feed into results. On message what 2 it parses the XML in msg.obj into
 * categories holding videos, stores them on the activity and shows them once the static retainData
 * flag is set.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handler for the search results in VideosSearchActivity.
 */
final class VideosSearchCallback extends Handler {
    final VideosSearchActivity activity;

    VideosSearchCallback(VideosSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 2: // data loaded
            final String xml = (String) msg.obj;
            Log.v("Succeeded", xml);

            activity.searchResults = new VideosParser(xml).parseResults();

            // The flag is set only after searchResults has been assigned, and a parse failure
            // above leaves it untouched.
            VideosSearchActivity.retainData = true;
            activity.showResults();
            break;
        }
    }
}
