/*
 * Lists news stories for one sport, shown as a tab of AthleticsTeamActivity. onCreate either
 * redisplays a list retained across a configuration change, or builds the sport's news URL from
 * the SPORT_CODE extra and starts an HttpRequestTask with an AthleticsNewsHandler bound to this
 * activity. showNews turns RssItem objects into StoryItem rows and swaps the loading layout for
 * the list. Tapping a row opens that story's link through an ACTION_VIEW intent.
 */
package com.elvivan.icampus.android.yale;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.StoryItem;
import com.elvivan.icampus.android.shared.HttpRequestTask;

import java.util.Iterator;
import java.util.List;

/**
 * Athletics News activity, displayed as a tab inside the Team Tabs. 
 * 
 */
public class AthleticsNewsActivity extends ListActivity {
	
	static Boolean restored = false;
	
	List newsItems;
	private String sportCode;
	private ListView listView;
	private RelativeLayout loadingLayout;
	
	/**
	 * Builds one StoryItem per RssItem in list order, so row n matches element n. The parameter
	 * shadows the field and this method never sets newsItems, so the field must hold the same list
	 * for row taps to resolve.
	 */
	final void showNews(final List newsItems) {
	
		greendroid.widget.h adapter = new greendroid.widget.h(this);
	        
		Iterator it = newsItems.iterator(); 
		
		while(it.hasNext()) {  
			RssItem item = (RssItem)it.next();
			String title = item.getTitle();
			String date = item.getRelativeDate();
			String description = item.getDescription();
			String imageUrl = item.getImageUrl();
			StoryItem greendroidItem = new StoryItem(title, date, description, imageUrl);
			greendroidItem.a(AthleticsTeamActivity.class); 
			adapter.a(greendroidItem);
		}
		
		
		// Remove loading layout and show list view now
		setListAdapter(adapter);
		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athletics_news);
        
        loadingLayout = (RelativeLayout) findViewById(R.id.directory_loading_layout);
        listView = (ListView) findViewById(android.R.id.list);
        
        AthleticsNewsHandler handler = new AthleticsNewsHandler(this);
        
        List listData = (List) getLastNonConfigurationInstance();
        
        // restore retained data if available
   	 	if(restored && listData != null) {
   	 		// Assigned before showNews so that onListItemClick and the next retain see the same
   	 		// list.
   	 		newsItems = listData;
   	 		showNews(newsItems);
   	 	}
   	 	// otherwise load the news
   	 	else {
   	 	
	        // Get the sport code passed in with the intent
	        Bundle extras = getIntent().getExtras(); 
	        if (extras !=null)
	        {
	            // Without extras, or without the key, sportCode stays null and the check below
	            // sends no request.
	            sportCode = extras.getString("SPORT_CODE");
	          }
	        
	        // Start parsing news rss
	        if (sportCode != null && sportCode.length() > 0) {
		        // For example, code abc gives the kSportsTeamNewsURL prefix followed by abc/news/.
		        final String urlString = getString(R.string.kSportsTeamNewsURL) + sportCode + "/news/";
		        HttpRequestTask task = new HttpRequestTask(handler);
		        task.execute(urlString);
	        }
        }
    }
	

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
    
    	// Opens the link in a browser
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The position indexes newsItems directly; the item's link is turned into a string and
        // parsed as the Uri to view.
        intent.setData(Uri.parse(((RssItem)newsItems.get(position)).getLink().toString()));
        startActivity(intent);
    }
    
   
    
    @Override
    public Object onRetainNonConfigurationInstance() {
   	 // Returns null until newsItems is set, which sends the next onCreate into the fetch branch.
   	 return newsItems;
    }
}
