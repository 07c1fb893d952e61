/*
 * Applies a finished download to AthleticsActivity: a what 2 message carries the response string,
 * which is parsed into upcoming games and sports before the view is rebuilt, and other codes are
 * ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AthleticsHandler extends Handler {
    final AthleticsActivity activity;

    AthleticsHandler(AthleticsActivity athleticsActivity)
    {
        super();
        activity = athleticsActivity;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 2:
            String s = (String)message.obj;
            Log.v("Succeeded", s);
            AthleticsParser athleticsParser = new AthleticsParser(s);
            activity.pages = athleticsParser.parseUpcomingGames();
            activity.teams = athleticsParser.parseSports();
            AthleticsActivity.restored = true;
            // Runs last, so it sees the new pages and teams.
            activity.populateSports();
            break;
        }
    }
}
