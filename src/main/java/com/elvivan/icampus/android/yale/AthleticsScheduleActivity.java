/*
 * Lists the game schedule of one sport as a tab of AthleticsTeamActivity. onCreate reuses a
 * schedule retained across a configuration change when the static restored flag allows. Otherwise
 * it reads SPORT_CODE from the intent, and either starts an HttpRequestTask with a ScheduleHandler
 * bound to this activity or, if scheduleItems is already set, shows it directly. showSchedule maps
 * each EventBuilder to a ScheduleItem row, then hides the loading layout and shows the list.
 */
package com.elvivan.icampus.android.yale;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.ScheduleItem;

import java.util.Iterator;
import java.util.List;

/**
 * Athletics Schedule activity, displayed as one of the tabs on the team tab view. 
 * 
 */
public class AthleticsScheduleActivity extends ListActivity {
	
	static Boolean restored = false;
	
	List scheduleItems;
	private String sportCode;
	private ListView listView;
	private RelativeLayout loadingLayout;
	
	/**
	 * Unlike the other tabs, this reads the scheduleItems field rather than taking a parameter, so
	 * the field must be non-null before the call. Each EventBuilder supplies eight strings, passed
	 * to ScheduleItem in the order read here.
	 */
	final void showSchedule() {
	
		greendroid.widget.h adapter = new greendroid.widget.h(this);
        
		Iterator it = scheduleItems.iterator(); 
		
		while(it.hasNext()) {  
			EventBuilder item = (EventBuilder)it.next();
			
			String title = item.getTitle();
			String date = item.getDate();
			String time = item.getTime();
			String location = item.getLocation();
			String oponnent = item.getOpponent();
			String outcome = item.getOutcome();
			String score = item.getScore();
			String fullSchedule = item.getFullSchedule();
			ScheduleItem greendroidItem = new ScheduleItem(title, 
					date,
					time,
					location,
					oponnent,
					outcome,
					score,
					fullSchedule);
			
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
        // Shares the news tab's layout, so the same loading layout and list ids apply.
        setContentView(R.layout.athletics_news);
        
        loadingLayout = (RelativeLayout) findViewById(R.id.directory_loading_layout);
        listView = (ListView) findViewById(android.R.id.list);
        
        ScheduleHandler handler = new ScheduleHandler(this);
        
        List listData = (List) getLastNonConfigurationInstance();
        
        // restore retained data if available
   	 	if(restored && listData != null) {
   	 		// The field is set first because showSchedule reads it and the next retain returns it.
   	 		scheduleItems = listData;
   	 		showSchedule();
   	 	}
   	 	// otherwise load the schedule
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
	        
	        // Load the schedule if it is not there yet, otherwise display the existing one
	        if (sportCode != null && sportCode.length() > 0 && scheduleItems == null) {
		        // For example, code abc yields the kSportsTeamScheduleURL prefix plus
		        // abc/schedule/.
		        final String urlString = getString(R.string.kSportsTeamScheduleURL) + sportCode + "/schedule/";
		        HttpRequestTask task = new HttpRequestTask(handler);
		        task.execute(urlString);
	        } else if (scheduleItems != null) {
	        	// Reached only with a list already present. With neither a code nor a list,
	        	// nothing is shown and no request is sent.
	        	showSchedule();
	        	
	        	 
	        }
   	 	}
    }
	
	 @Override
	 public Object onRetainNonConfigurationInstance() {
		 // Returns null until scheduleItems is set, which sends the next onCreate into the fetch
		 // branch.
		 return scheduleItems;
	 }


   
    
}
