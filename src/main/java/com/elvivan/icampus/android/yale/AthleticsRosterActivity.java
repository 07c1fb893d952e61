/*
 * Lists the roster of one sport as a tab of AthleticsTeamActivity. onCreate reuses a roster
 * retained across a configuration change when the static restored flag allows. Otherwise it reads
 * SPORT_CODE from the intent, builds the roster URL and starts an HttpRequestTask with a
 * RosterHandler bound to this activity. showRoster converts Player objects into RosterItem rows,
 * then hides the loading layout and shows the list.
 */
package com.elvivan.icampus.android.yale;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.RosterItem;

import java.util.Iterator;
import java.util.List;

/**
 * Athletics Roster activity class.
 * This gets displayed as a tab inside the Team Tabs. 
 * 
 */
public class AthleticsRosterActivity extends ListActivity {
	
	static Boolean restored = false;

	List rosterItems;
	private String sportCode;
	private ListView listView;
	private RelativeLayout loadingLayout;
	
	/**
	 * Rows follow the order of the given list, one per Player. The parameter shadows the
	 * rosterItems field, which this method leaves untouched.
	 */
	final void showRoster(final List rosterItems) {
	
		greendroid.widget.h adapter = new greendroid.widget.h(this);
        
		Iterator it = rosterItems.iterator(); 
		
		while(it.hasNext()) {  
			Player item = (Player)it.next();
			String title = item.getName();
			String hometown = item.getHometown();
			String position = item.getPosition();
			String number = item.getNumber();
			String imageUrl = item.getImageUrl();
			RosterItem greendroidItem = new RosterItem(title, hometown, position, number, imageUrl);
			
			greendroidItem.a(AthleticsTeamActivity.class); 
			adapter.a(greendroidItem);
		}
		
		
		// Removes the loading layout and shows the list items
		setListAdapter(adapter);
		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the news tab's layout, so the loading layout and list ids are the same as there.
        setContentView(R.layout.athletics_news);
        
        loadingLayout = (RelativeLayout) findViewById(R.id.directory_loading_layout);
        listView = (ListView) findViewById(android.R.id.list);
        
        RosterHandler handler = new RosterHandler(this);
        
        List listData = (List) getLastNonConfigurationInstance();
        
        // restore retained data if available
   	 	if(restored && listData != null) {
   	 		// The field is set before display so that onRetainNonConfigurationInstance can hand
   	 		// the same list on again.
   	 		rosterItems = listData;
   	 		showRoster(rosterItems);
   	 	}
   	 	// otherwise load the roster
   	 	else {
	        // Get the sport code passed in with the intent
	        Bundle extras = getIntent().getExtras(); 
	        if (extras !=null)
	        {
	            sportCode = extras.getString("SPORT_CODE");
	        }
	        else {
	        	Log.v("FUCKED IT UP", "OOPS");
	        }
	        
	        if (sportCode != null && sportCode.length() > 0) {
		        // For example, code abc yields the kSportsTeamRosterURL prefix plus abc/roster/; a
		        // missing or empty code sends no request.
		        final String urlString = getString(R.string.kSportsTeamRosterURL) + sportCode + "/roster/";
		        HttpRequestTask task = new HttpRequestTask(handler);
		        task.execute(urlString);
	        }
   	 	}
    }
	
	 @Override
	 public Object onRetainNonConfigurationInstance() {
   	 // Returns null until rosterItems is set, which sends the next onCreate into the fetch branch.
   	 return rosterItems;
   	 }

    
}
