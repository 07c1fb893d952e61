/*
 * Lists video categories fetched over HTTP and opens a category's videos when one is tapped.
 * onCreate starts a request with a VideosCategoriesCallback, or reuses a retained list.
 * showCategories builds one text row per category, each tagged with VideosItemsActivity, and swaps
 * the loading layout for the list. A search action opens the search UI, and the query that arrives
 * in onNewIntent is forwarded to VideosSearchActivity.
 */
package com.elvivan.icampus.android.yale;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.TextItem;

import greendroid.app.GDListActivity;
import greendroid.widget.d;
import greendroid.widget.e;
import greendroid.widget.h;

import java.util.List;

public class VideosCategoriesActivity extends GDListActivity 
{

	private RelativeLayout loadingLayout;
	private ListView categoryList;
	static Boolean retainData = false;
	/**
	 * Must hold the list that showCategories rendered, since clicks index it by row position; it
	 * is also handed back on configuration change.
	 */
	List categories;
	
    /**
     * The parameter shadows the field, and rows follow its order, one per category.
     */
    void showCategories(List categories)
    {
    	//init data list
    	h categoryList = new h(this);
		TextItem textElement;
		
		String categoryName;
		//for each category
	    for(VideoCategory category : (List<VideoCategory>)categories)
	    { 
	    	//pull key values
	    	categoryName = category.getName();
	
	    	textElement = new TextItem(categoryName);
	    	textElement.setTag(VideosItemsActivity.class);
	    	categoryList.a(textElement);
	    }
	    
	    //create and attach the adapter
	    a(categoryList);
	    loadingLayout.setVisibility(View.GONE);
	    this.categoryList.setVisibility(View.VISIBLE);
    }
	
    @Override
    protected final void a(ListView l, int position) 
    {
    	TextItem item = (TextItem) l.getAdapter().getItem(position);
    	// The target activity is the class stored as the row's tag, and the row text becomes the
    	// next screen's action-bar title.
    	Intent intent = new Intent(this, (Class) item.getTag());
    	intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", item.value);
    	
    	// Row n is category n, because each category adds exactly one row.
    	VideoCategory category = (VideoCategory)categories.get(position);
		intent.putExtra("categoryID", category.getId());
    	
    	startActivity(intent);
    }
    
	@Override
	public final boolean a(d item, int position) 
	{
		// Only the id registered in onCreate is handled here; every other item goes to the
		// superclass.
		switch (item.g()) 
		{
		case R.id.action_bar_searchview:
			onSearchRequested();
			return true;
		default:
			return super.a(item, position);
		}
	} 
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_list);
        
        a(e.Search, R.id.action_bar_searchview);
                
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        categoryList = (ListView) findViewById(android.R.id.list);
        
        VideosCategoriesCallback callback = new VideosCategoriesCallback(this);
        
        List data = (List) getLastNonConfigurationInstance();
		if(retainData == true && data != null)
		{
			categories = data;
			showCategories(categories);
		}
		else
		{
			new HttpRequestTask(callback).execute(getString(R.string.kVideosAPIAllCategoriesURL));
		}
    }
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		return categories;
	} 
	
	@Override
	public boolean onSearchRequested() 
    {
        // Starts an in-app, non-global search with no initial text.
        startSearch("", true, null, false);
        return true;
    }
	
	@Override
	public void onNewIntent(Intent intent)
	{
		// Replaces the stored intent so that later getIntent calls return this one.
		setIntent(intent);
		if(Intent.ACTION_SEARCH.equals(intent.getAction())) 
		{
			String searchString = intent.getStringExtra(SearchManager.QUERY);
			Intent searchIntent = new Intent(this, VideosSearchActivity.class);
			
			searchIntent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Search");
			// VideosSearchActivity reads this key, trims the text and URL-encodes it before its
			// request.
			searchIntent.putExtra("EZA_SEARCH_STRING", searchString);
			startActivity(searchIntent);
		}
	}
}
