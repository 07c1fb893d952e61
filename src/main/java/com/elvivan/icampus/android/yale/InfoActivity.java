package com.elvivan.icampus.android.yale;

import android.os.Bundle;

import greendroid.app.GDActivity;

/**
 * The about page opened by the info item of either dashboard. It shows the text of
 * R.string.info_text; the bar title comes from the manifest label.
 */
public class InfoActivity extends GDActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
    }
}
