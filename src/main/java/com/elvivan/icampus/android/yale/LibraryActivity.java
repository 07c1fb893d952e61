package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import greendroid.app.GDTabActivity;

/**
 * Hosts the Search and Information tabs of the library. LibraryTabListener reads tabHost to hide
 * the keyboard on every tab switch.
 */
public class LibraryActivity extends GDTabActivity {

	TabHost tabHost;

	/**
	 * The label is also the tab tag; the intent names the activity shown in the tab.
	 */
	private void addTab(String label, Intent intent) {
		LayoutInflater inflater = LayoutInflater.from(tabHost.getContext());
		View v = inflater.inflate(R.layout.library_tabs_bg, null);
		final TextView tv = (TextView) v.findViewById(R.id.tabsText);
		tv.setText(label);
		tv.setTypeface(null, Typeface.BOLD);
		TabHost.TabSpec tSpec = tabHost.newTabSpec(label).setIndicator(v).setContent(intent);
		tabHost.addTab(tSpec);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library);

		tabHost = (TabHost) findViewById(android.R.id.tabhost);

		// Search is added first, so it is the tab shown first.
		addTab(getString(R.string.library_tab_search), new Intent(this, LibrarySearchActivity.class));
		addTab(getString(R.string.library_tab_information), new Intent(this, LibraryInformationActivity.class));

		tabHost.setOnTabChangedListener(new LibraryTabListener(this));
	}
}
