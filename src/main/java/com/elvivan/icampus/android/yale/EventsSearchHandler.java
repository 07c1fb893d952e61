/*
 * For a Message with what code 2, parses obj as events XML into the activity's results, sets the
 * static retained flag, then shows the results; other codes are ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class EventsSearchHandler extends Handler {
    final EventsSearchActivity activity;
    
    EventsSearchHandler(EventsSearchActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        switch(message.what) {
        default:
            break;

        case 2:
            String xml = (String)message.obj;
            Log.v("Succeeded", xml);
            activity.results = new EventsParser(xml).parse();
            EventsSearchActivity.hasRetainedResults = true;
            activity.showResults();
            break;
        }
    }
}
