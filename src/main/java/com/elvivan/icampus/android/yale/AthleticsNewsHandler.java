/*
 * Receives a worker's result as a Message and acts only on what code 2: it treats obj as RSS text,
 * fetches news items from it into the activity, sets the static restored flag and shows the items;
 * other codes are ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AthleticsNewsHandler extends Handler {
    final AthleticsNewsActivity activity;
    
    AthleticsNewsHandler(AthleticsNewsActivity athleticsnewsactivity) {
        activity = athleticsnewsactivity;
    }

    public void handleMessage(Message message) {
        switch(message.what) {
        default:
            break;

        case 2:
            String s = (String)message.obj;
            Log.v("Succeeded", s);
            RssFeed rssfeed = new RssFeed(s);
            activity.newsItems = rssfeed.fetch();
            AthleticsNewsActivity.restored = true;
            activity.showNews(activity.newsItems);
            break;
        }
    }
}
