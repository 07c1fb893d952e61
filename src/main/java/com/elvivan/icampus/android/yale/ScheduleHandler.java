/*
 * Receives messages on the thread that owns this Handler. For message code 2 it parses the XML
 * string in obj into schedule items, stores them on the activity, sets the static restored flag
 * and has the activity show the schedule.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class ScheduleHandler extends Handler
{
	final AthleticsScheduleActivity activity;
    ScheduleHandler(AthleticsScheduleActivity activity) 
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
    			ScheduleParser scheduleParser = new ScheduleParser(response);
    			// A malformed response throws RuntimeException out of handleMessage here, before
    			// restored or showSchedule are reached.
    			activity.scheduleItems = scheduleParser.parse();
    			AthleticsScheduleActivity.restored = true;
    			activity.showSchedule();
    			break;
    		default:
    			break;
    	}
    }
    
}
