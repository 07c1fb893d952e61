/*
 * Hosts three tabs, News, Schedule and Roster, for the sport picked on the athletics list.
 * onCreate reads SPORT_NAME for the title and SPORT_CODE, then calls addTab once per label. addTab
 * picks the matching activity, passes the code on in the intent, inflates a bold custom label and
 * adds the tab to the TabHost. Tabs appear in the order of the addTab calls.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import greendroid.app.GDTabActivity;

public class AthleticsTeamActivity extends GDTabActivity {

    private TabHost tabHost;
	private String sportName;
	private String sportCode;
    
    /**
     * Any label other than the three known ones falls back to the news activity. The label serves
     * as both the tab tag and the visible text.
     */
    private void addTab(String labelId) {
        Intent intent = null;
        
        // Tab will inherit different view depending on its label
        if (labelId.equals ("News")) {
        	intent = new Intent(this, AthleticsNewsActivity.class);
        }
        else if (labelId.equals ("Schedule")) {
        	intent = new Intent(this, AthleticsScheduleActivity.class);
        }
        else if (labelId.equals ("Roster")) {
        	intent = new Intent(this, AthleticsRosterActivity.class);
        }
        else {
        	intent = new Intent(this, AthleticsNewsActivity.class);
        }
        
        // Generate custom tab design
        intent.putExtra("SPORT_CODE", sportCode);
        // Inflated with the TabHost's context. sportCode must already be read when this runs,
        // since each tab's intent copies its value at that moment.
        LayoutInflater factory = LayoutInflater.from(this.tabHost.getContext());        
        View tabView = factory.inflate(R.layout.eza_tabs_bg, null);
        
        TextView view = (TextView) tabView.findViewById(R.id.tabsText);
        view.setText(labelId);
        view.setTypeface(null, Typeface.BOLD);
        
        // Add new tab to the top bar
        TabHost.TabSpec spec = tabHost.newTabSpec(labelId).setIndicator(tabView).setContent(intent);
                
        tabHost.addTab(spec);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athletics_team);
        // tabHost must be found before the first addTab call, which uses it for inflation and for
        // adding the tab.
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        
        // Get data passed in from sports activity
        Bundle extras = getIntent().getExtras(); 
        if (extras !=null)
        {
            sportName = extras.getString("SPORT_NAME");
            sportCode = extras.getString("SPORT_CODE");
            
            // A missing or empty name leaves the default title in place.
            if ( sportName != null && sportName.length() > 0) {
            	setTitle( sportName );
            }        
        }
        else {
        	Log.v("FUCKED IT UP", "OOPS");
        	
        }
        
        TextView newsView = new TextView(this);
        addTab("News");
        
        TextView scheduleView = new TextView(this);
        addTab("Schedule");
        
        TextView rosterView = new TextView(this);
        addTab("Roster");
    }
}
