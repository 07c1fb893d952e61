/*
 * Hides the on-screen keyboard whenever the library tab host switches tabs, whatever the tag.
 */
package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;

final class LibraryTabListener implements TabHost.OnTabChangeListener {
 
    final LibraryActivity activity;
    
    LibraryTabListener(LibraryActivity librarytabactivity) {
        activity = librarytabactivity;
    }
    
    public void onTabChanged(String tag) {
        InputMethodManager inputmethodmanager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token identifies the window that hosts the tabs; flags 0 means the keyboard is
        // hidden even if it was shown explicitly.
        inputmethodmanager.hideSoftInputFromWindow(activity.tabHost.getApplicationWindowToken(), 0);
    }
}
