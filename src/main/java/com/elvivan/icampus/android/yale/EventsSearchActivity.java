/*
 * Either shows search results kept from before a configuration change or starts an HTTP request
 * for the search URL plus the encoded query, with an EventsSearchHandler receiving the reply. Kept
 * results are reused only when the static hasRetainedResults flag is also set.
 */
package com.elvivan.icampus.android.yale;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.HttpRequestTask;

import greendroid.app.GDListActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Lists the events matching "EZA_SEARCH_STRING". Tapping one opens its details.
 */
public class EventsSearchActivity extends GDListActivity {
	static Boolean hasRetainedResults = false;
	List results;
	private ListView listView;
	private RelativeLayout loadingLayout;
	
	/**
	 * Needs results to be set first; it builds the rows from them, then swaps the loading layout
	 * for the list.
	 */
	final void showResults() {
		a(EventsItemsActivity.eventRows(this, results));
		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.events);
		
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		listView = (ListView) findViewById(android.R.id.list);
		
		List retained = (List) getLastNonConfigurationInstance();
		// Both checks are needed because the flag is static and outlives this instance, so it can
		// be true on a fresh launch that has nothing retained.
		if (hasRetainedResults && retained != null) {
			results = retained;
			showResults();
		} else {
			String search = getIntent().getStringExtra("EZA_SEARCH_STRING");
			// Without the extra, no request is made.
			if (search != null) {
				try {
					// The query is trimmed and form-encoded, as the news search does.
					search = URLEncoder.encode(search.trim(), "UTF-8");
					new HttpRequestTask(new EventsSearchHandler(this)).execute(getString(R.string.kEventsAPISearchURL) + search);
				} catch (UnsupportedEncodingException e) {
				}
			}
		}
	}
	
	@Override
	protected final void a(ListView l, int position) {
		EventsItemsActivity.showDetails(this, l, position);
	}
	
	@Override
	public Object onRetainNonConfigurationInstance() {
		// This is null before any results arrive, so onCreate then searches again.
		return results;
	}
}
