/*
 * Hosts the emergency screen as two tabs, a contacts list and a locations map, and fetches both
 * data sets with one HttpRequestTask. contacts, locations and loaded are public so the tab
 * activities and receivers can read them. After a configuration change the two lists come back as
 * an Object array. When retainEnabled is set, DATA_LOADED is broadcast so the tabs' receivers draw
 * them. The locations tab calls addLocateAction, and selecting that action broadcasts LOCATE_USER
 * to its receiver.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvivan.icampus.android.shared.HttpRequestTask;

import greendroid.app.GDTabActivity;
import greendroid.widget.ActionBarItem;

import java.util.List;

public class EmergencyActivity extends GDTabActivity {
	
	private TabHost tabHost;
	static Boolean retainEnabled = false;
	public List contacts;
	public List locations;
	public Boolean loaded;
	
	private void addTab(String labelId) {
		Intent intent;
		intent = new Intent(this, EmergencyContactsActivity.class);						
		LayoutInflater inflater = LayoutInflater.from(tabHost.getContext());
		View v = inflater.inflate(R.layout.emergency_tabs_bg, null);
		final TextView tv = (TextView)v.findViewById(R.id.tabsText);
		tv.setText(labelId);
		tv.setTypeface(null, Typeface.BOLD);
		// Every tab starts as the contacts activity; only the exact label "Locations" switches it
		// to the map.
		if (labelId.equals("Locations")) {
			intent = new Intent(this, EmergencyLocationsActivity.class);
		}
		TabHost.TabSpec tSpec = tabHost.newTabSpec(labelId).setIndicator(v).setContent(intent);
		tabHost.addTab(tSpec);
	}
	
	final void broadcastDataLoaded() {
		Intent intent = new Intent();
		intent.setAction("com.elvivan.icampus.android.yale.emergency.DATA_LOADED");
		this.sendBroadcast(intent);
	}
	
	public final void addLocateAction() {
		greendroid.widget.e myLocation = greendroid.widget.e.LocateMyself;
		this.d().a(myLocation, R.id.action_bar_locatemyself);
	}

	@Override
	public final boolean a(ActionBarItem item, int position) {
		boolean result;
		switch (item.g()) {
		// This id is the one addLocateAction passes, so only that action sends LOCATE_USER.
		case R.id.action_bar_locatemyself:
			Intent intent = new Intent();
			intent.setAction("com.elvivan.icampus.android.yale.emergency.LOCATE_USER");
			this.sendBroadcast(intent);
			result = true;
			break;
		default:
			result = super.a(item, position);
			break;
		}
		return result;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
		
        // Cleared first so EmergencyLocationsActivity.showLocations draws nothing until loaded is
        // set.
        loaded = false;
			
        setContentView(R.layout.emergency);
        
        this.d().setBackgroundResource(R.drawable.emergency_action_bar);
        
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        
        addTab("Contacts");
        addTab("Locations");
        
        EmergencyHandler handler = new EmergencyHandler(this);
        
        Object[] allData = (Object[]) getLastNonConfigurationInstance();
		if (EmergencyActivity.retainEnabled && (allData != null)) {
			this.contacts = (List) allData[0];
			this.locations = (List) allData[1];
			loaded = true;
			broadcastDataLoaded();
		} else {
			new HttpRequestTask(handler).execute(getString(R.string.kEmergencyAPIAllURL));
		}
        
	}
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		// The order must match onCreate: index 0 is contacts and index 1 is locations.
		return new Object[]{this.contacts, this.locations};
	}

}
