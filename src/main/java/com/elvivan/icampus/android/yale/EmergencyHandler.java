/*
 * For message code 2, parses the String carried in obj with EmergencyInfoParser into the
 * activity's contacts and locations, then marks the data loaded; any other code is ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class EmergencyHandler extends Handler
{
    final EmergencyActivity activity;
    EmergencyHandler(final EmergencyActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 2:
            String s = (String)message.obj;
            Log.v("Succeeded", s);
            EmergencyInfoParser parser = new EmergencyInfoParser(s);
            activity.contacts = parser.getContacts();
            activity.locations = parser.getLocations();
            // Flags and lists are set before broadcastDataLoaded, so whatever it notifies sees the
            // new data.
            activity.loaded = true;
            EmergencyActivity.retainEnabled = true;
            activity.broadcastDataLoaded();
            break;
        }
    }
}
