/*
 * For a Message with what code 2, parses obj once for library locations and again for contacts,
 * stores both lists on the activity, sets the static loaded flag and shows the information.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class LibraryInformationHandler extends Handler {
    final LibraryInformationActivity activity;
    
    LibraryInformationHandler(LibraryInformationActivity libraryinformationactivity) {
        activity = libraryinformationactivity;
    }

    public void handleMessage(Message message) {
        switch(message.what) {
        default:
            break;

        case 2:
            String s = (String)message.obj;
            Log.v("Succeeded", s);
            LibraryInfoParser libraryinfoparser = new LibraryInfoParser(s);
            // If either parse throws, the RuntimeException leaves handleMessage before loaded is
            // set or anything is shown.
            activity.locations = libraryinfoparser.parseLocations();
            activity.contacts = libraryinfoparser.parseContacts();
            LibraryInformationActivity.loaded = true;
            activity.showInformation();
            break;
        }
    }
}
