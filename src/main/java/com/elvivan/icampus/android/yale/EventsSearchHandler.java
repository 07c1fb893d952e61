package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.List;

final class EventsSearchHandler extends Handler {
    final EventsSearchActivity activity;
    
    EventsSearchHandler(EventsSearchActivity eventssearchactivity) {
        activity = eventssearchactivity;
    }

    /**
     * Only code 2 is acted on, and its obj must be the XML text. Parsing runs on this handler's
     * thread, so a malformed body throws a RuntimeException here.
     */
    public void handleMessage(Message message) {
        switch(message.what) {
        default:
            break;

        case 2:
            String s = (String)message.obj;
            Log.v("Succeeded", s);
            EventsParser eventsparser = new EventsParser(s);
            activity.results = eventsparser.parse();
            // Set before showResults so the results count as retained.
            EventsSearchActivity.hasRetainedResults = true;
            EventsSearchActivity searchActivity = activity;
            List list = activity.results;
            searchActivity.showResults();
            break;
        }
    }
}
