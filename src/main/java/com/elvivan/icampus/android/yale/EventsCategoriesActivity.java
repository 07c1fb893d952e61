/*
 * Lists event categories and opens the events list for the chosen one. The categories come from an
 * HttpRequestTask with an EventCategoriesCallback, or from the retained list after a configuration
 * change when retainEnabled is set. showCategories puts an "All" row first, then one colored row
 * per category. The search action opens the system search box, and an ACTION_SEARCH intent
 * arriving in onNewIntent is forwarded to EventsSearchActivity.
 */
package com.elvivan.icampus.android.yale;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.ColorItem;
import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.TextItem;

import greendroid.app.GDListActivity;
import greendroid.widget.ActionBarItem;
import greendroid.widget.ItemAdapter;

import java.util.Iterator;
import java.util.List;

public class EventsCategoriesActivity extends GDListActivity {
	
	List categories;
	private RelativeLayout loadingLayout;
	private ListView listView;
	
	// whether categories retained across a configuration change are reused
	static Boolean retainEnabled = false;
	
	/**
	 * The list passed in must be this.categories in the same order, because the row handler looks
	 * categories up by row index.
	 */
	final void showCategories(List data) {
		ItemAdapter adapter = new ItemAdapter(this);
		adapter.a(new TextItem("All"));
		for (Iterator i = data.iterator(); i.hasNext();) {
			EventCategory category = (EventCategory) i.next();
			String title = category.getTitle();
			String color = category.getColor();
			ColorItem item = new ColorItem(title, color);
			item.a(EventsItemsActivity.class);
			adapter.a(item);
		}
		this.a(adapter);
		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected final void a(ListView l, int position) {
		// Row 0 is the "All" row and sends categoryID "all". Row n maps to categories.get(n - 1),
		// so row 3 opens the category at index 2.
		if (position == 0) {
			TextItem item = (TextItem) l.getAdapter().getItem(position);
			Intent intent = new Intent(this, EventsItemsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", item.value);
			intent.putExtra("categoryID", "all");
			startActivity(intent);
		} else {
			ColorItem item = (ColorItem) l.getAdapter().getItem(position);
			Intent intent = new Intent(this, (Class<?>) item.a());
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", item.j);
			EventCategory category = (EventCategory) categories.get(position - 1);
			intent.putExtra("categoryID", category.getId());
			startActivity(intent);
		}
	}
	
	@Override
	public final boolean a(ActionBarItem item,
			int position) {
		boolean result;
		switch (item.g()) {
		case R.id.action_bar_searchview:
			// Only the search action is handled here; every other item goes to the superclass.
			onSearchRequested();
			result = true;
			break;
		default:
			result = super.a(item, position);
		}
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    setContentView(R.layout.events);
		this.a(greendroid.widget.e.Search, R.id.action_bar_searchview);
		
		loadingLayout = (RelativeLayout)findViewById(R.id.loading_layout);
		listView = (ListView) findViewById(android.R.id.list);
		
		EventCategoriesCallback callback = new EventCategoriesCallback(this);
		// The callback assigns this.categories when the list arrives; a retained list is reused.
		List retained = (List) this.getLastNonConfigurationInstance();
		if (EventsCategoriesActivity.retainEnabled && (retained != null)) {
			this.categories = retained;
			showCategories(this.categories);
		} else {
			new HttpRequestTask(callback).execute(getString(R.string.kEventsAPIAllCategoriesURL));
		}
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		setIntent(intent);
		// setIntent makes getIntent return this newest intent. Only ACTION_SEARCH intents are
		// forwarded, with the query under EZA_SEARCH_STRING.
		if (Intent.ACTION_SEARCH.equals(intent.getAction()))
			{
        	String query = intent.getStringExtra(SearchManager.QUERY);
        	Intent searchIntent = new Intent(this, EventsSearchActivity.class);
			searchIntent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Search");
			searchIntent.putExtra("EZA_SEARCH_STRING", query);
			startActivity(searchIntent);
			}
	}
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		// May be null if no categories have been set yet.
		return this.categories;
	}
	
	@Override
	public boolean onSearchRequested()
	{
		    // Opens search with an empty, selected initial query, no app search data and no global
		    // search.
		    this.startSearch("", true, null, false);
		    return true;
	}

}
