package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class RosterHandler extends Handler
{
	final AthleticsRosterActivity activity;
    RosterHandler(AthleticsRosterActivity activity) 
    {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
    	String response = null;
    	switch (msg.what) 
    	{
    		// message carrying the XML response body
    		case 2:
    			response = (String) msg.obj;
    			Log.v("Succeeded", response);            			
    			// Parsing runs on this handler's thread. Malformed XML throws RuntimeException,
    			// and the loading layout then stays, as for a failed request.
    			RosterParser rosterParser = new RosterParser(response);
    			try {
    				activity.rosterItems = rosterParser.parse();
    			} catch (RuntimeException e) {
    				e.printStackTrace();
    				break;
    			}
    			// Static, so it applies to every AthleticsRosterActivity instance. Other what
    			// values are ignored.
    			AthleticsRosterActivity.restored = true;
    			activity.showRoster(activity.rosterItems);
    			break;
    	}
    }
}
