/*
 * Applies finished directory search results to DirectorySearchActivity: a what 2 message carries
 * the response string, which is parsed into entries before the results list is filled, and other
 * codes are ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class DirectorySearchHandler extends Handler {
    final DirectorySearchActivity activity;

    DirectorySearchHandler(DirectorySearchActivity directorysearchactivity)
    {
        super();
        activity = directorysearchactivity;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 2:
            String s = (String)message.obj;
            Log.v("Succeeded", s);
            DirectoryParser parser = new DirectoryParser(s);
            activity.entries = parser.load();
            DirectorySearchActivity.retainEnabled = true;
            // Called after entries is set, so it sees the new results.
            activity.populateResults();
            break;
        }
    }
}
