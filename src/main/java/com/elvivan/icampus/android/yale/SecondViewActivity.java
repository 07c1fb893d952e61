package com.elvivan.icampus.android.yale;

import android.os.Bundle;

import greendroid.app.GDActivity;

public class SecondViewActivity extends GDActivity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No content view is set here.
		super.onCreate(savedInstanceState);
	}
}
