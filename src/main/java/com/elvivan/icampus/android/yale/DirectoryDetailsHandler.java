/*
 * Applies a finished directory lookup to DirectoryDetailsActivity: a what 2 message carries the
 * response string, which is parsed into people before the details are shown, and other codes are
 * ignored.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class DirectoryDetailsHandler extends Handler {
    final DirectoryDetailsActivity activity;

    DirectoryDetailsHandler(DirectoryDetailsActivity directorydetailsactivity)
    {
        super();
        activity = directorydetailsactivity;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 2:
            String s = (String)message.obj;
            Log.v("Succeeded", s);
            DirectoryParser parser = new DirectoryParser(s);
            activity.people = parser.load();
            // A static flag, shared by every instance of the activity.
            DirectoryDetailsActivity.restored = true;
            activity.showDetails();
            break;
        }
    }
}
