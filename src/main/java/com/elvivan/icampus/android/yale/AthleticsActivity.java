/*
 * Shows the list of sports teams and a paged view of games, either reusing data retained across a
 * configuration change or starting a fresh request. onCreate looks up the views and passes
 * pageListener to the pager. It then either unpacks teams and pages from
 * getLastNonConfigurationInstance and calls populateSports, or starts an HttpRequestTask with an
 * AthleticsHandler bound to this activity. populateSports turns teams into list rows and gives the
 * pager an AthleticsAdapter. Picking a row opens AthleticsTeamActivity for that sport. The static
 * restored and savedPage fields are shared by every instance and outlive any single activity.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.TextItem;

import greendroid.app.GDListActivity;
import greendroid.widget.PagedView;

import java.util.Iterator;
import java.util.List;

/**
 * Athletics module class.
 * This activity is the main athletics page 
 * 
 */
public class AthleticsActivity extends GDListActivity {
	
	/**
	 * Static, so it is shared by every instance; onCreate reuses retained data only while this is
	 * true and data was actually retained.
	 */
	static Boolean restored = false;
	/**
	 * Zero-based page of the game pager. Being static, it survives the activity being recreated,
	 * and both updatePageTitle and the restore branch of onCreate read it.
	 */
	static int savedPage = 0;
	ImageView leftArrow;
	ImageView rightArrow;
	
	private greendroid.widget.p pageListener = new AthleticsPageListener(this);
	
	List teams;
	List pages; 
	private PagedView pagedView;
	private ViewSwitcher loadingSwitcher;
		
	/**
	 * Needs teams, pagedView and loadingSwitcher set before it runs. It walks teams in iteration
	 * order and adds exactly one row per team, so row n always stands for teams.get(n); the row
	 * handler below depends on that.
	 */
	final void populateSports() {
		greendroid.widget.h adapter = new greendroid.widget.h(this);
		
		Iterator it = teams.iterator(); 

		while(it.hasNext()) {  
			Sport item = (Sport)it.next();
			String title = item.getName();
			TextItem greendroidItem = new TextItem(title);
			greendroidItem.a(AthleticsTeamActivity.class); 
			adapter.a(greendroidItem);
		}
		
		pagedView.a(new AthleticsAdapter(this, this));
		// The pager starts at the first game: set the arrows and title for it.
		pageListener.a(0);
		
		a(adapter);
		 loadingSwitcher.showNext();
		
		
	}
	
	
	/**
	 * Names the page of upcoming games shown, e.g. "Game 2 of 5".
	 */
	final void updatePageTitle() {
		setTitle("Game " + (savedPage + 1) + " of " + pages.size());
	}
	
	@Override
	protected final void a(final ListView l, final int position) {
		
		// The position maps straight into teams because populateSports added one row per team in
		// the same order.
		Sport sport = (Sport)teams.get(position);
		
		Intent intent = new Intent( this, AthleticsTeamActivity.class);
		// AthleticsTeamActivity reads SPORT_NAME for its title and forwards SPORT_CODE to each
		// tab, so these keys must match the names read there.
		intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Info");
		intent.putExtra("SPORT_NAME", sport.getName());
		intent.putExtra("SPORT_CODE", sport.getCode());

		startActivity(intent);
		
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athletics);
        
        // loadingSwitcher must be found before the restore branch, because populateSports calls
        // showNext on it.
        loadingSwitcher = (ViewSwitcher) findViewById(R.id.loadingViewSwitcher);
    	
        pagedView = (PagedView) findViewById(R.id.athletics_paged_view);
        pagedView.a(pageListener);
		
    	// Both arrows are looked up before the branch below, which sets their visibility directly
    	// when data is restored.
    	leftArrow = (ImageView)findViewById(R.id.sports_overflow_left_image);
    	rightArrow = (ImageView)findViewById(R.id.sports_overflow_right_image);
    	
        pagedView.a();
        
        AthleticsHandler handler = new AthleticsHandler(this);
        
        // Holds {teams, pages} as packed by onRetainNonConfigurationInstance, or null on a first
        // launch or when nothing was retained.
        Object[] data = (Object[]) getLastNonConfigurationInstance();
        
        // restore retained data if available
   	 	if(restored && data != null) {
   	 		// Indexes 0 and 1 must stay in the same order as the array built in
   	 		// onRetainNonConfigurationInstance.
   	 		teams = (List) data[0];
   	 		pages = (List) data[1];
   	 		
   	 		populateSports();

   	 		// The arrows follow savedPage. With 5 pages, maxPage is 4, so page 0 hides the left
   	 		// arrow and page 4 hides the right one. With a single page, both are hidden.
   	 		int page = savedPage;
   	 		int maxPage = pages.size()-1;
   	 		
			if(page == 0) {
				leftArrow.setVisibility(View.INVISIBLE);
			}
			else {
				leftArrow.setVisibility(View.VISIBLE);
			}
			
			if(page == maxPage) {
				rightArrow.setVisibility(View.INVISIBLE);
			}
			else {
				rightArrow.setVisibility(View.VISIBLE);
			}
   	 		
   	 	}
   	 	
   	 	// otherwise load the teams
   	 	else {
	        // Get sports and populate UI
	        final String urlString = getString(R.string.kSportsTeamsURL);
	        
	        // In this branch teams and pages stay unset here; the task gets only the handler and
	        // the URL from kSportsTeamsURL.
	        HttpRequestTask task = new HttpRequestTask(handler);
	        task.execute(urlString);
   	 	}
    }
	
	 @Override
	 public Object onRetainNonConfigurationInstance() {
    	 Object[] data = new Object[]{ teams, pages };
    	 // Nothing to keep before the feed has arrived; onCreate then fetches again.
    	 return teams == null ? null : data;
   	 }

}
