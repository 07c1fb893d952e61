/*
 * Searches a directory and shows the matching contacts grouped by last-name initial.
 * onSearchButtonClicked encodes the query and starts an HttpRequestTask with a
 * DirectorySearchHandler, showing the loading view in profileSwitcher. populateResults turns the
 * Contact list held in entries into a SectionedAdapter and hides the switcher. entries is also
 * handed back across configuration changes, so a recreated activity can rebuild the list without a
 * new request when retainEnabled is set.
 */
package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.SearchBar;

import greendroid.app.GDListActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DirectorySearchActivity extends GDListActivity {

		// whether results retained across a configuration change are reused
		static Boolean retainEnabled = false;
		private boolean searching;
		private SearchBar searchBar;
		private ViewSwitcher profileSwitcher;
		private SectionedAdapter adapter;
		/**
		 * Raw list; populateResults casts every element to Contact, and
		 * onRetainNonConfigurationInstance returns it unchanged, possibly null.
		 */
		List entries;
		
		// one section per map key
		private SectionedAdapter buildSectionedAdapter(TreeMap<String,ArrayList<Contact>> map){
				
				// TreeMap iterates in ascending key order, so sections are added alphabetically, A
				// before B before M. This local shadows the entries field.
				Iterator<Map.Entry<String,ArrayList<Contact>>> entries = map.entrySet().iterator();
				SectionedAdapter sa = new SectionedAdapter(this);
				ArrayList<Contact> entry = new ArrayList<Contact>();
				Map.Entry<String,ArrayList<Contact>> thisEntry;
				
				while (entries.hasNext()) {
					thisEntry = entries.next();
			    	entry  = thisEntry.getValue();				    	
			    	// Each section gets an ArrayAdapter over that initial's list, which fills each
			    	// row from the Contact's toString.
			    	sa.addSection(thisEntry.getKey(), new ArrayAdapter<Contact>(this, R.layout.directory_list_item, entry));
				}
				return sa;
		}
		
		//process search results
		final void populateResults(){
			
			ItemHolder holder = new ItemHolder();
			for (Contact c : (List<Contact>) entries) { holder.items.add(c); Collections.sort(holder.items); }
			Map<String, ArrayList<Contact>> dataset = new HashMap<String, ArrayList<Contact>>();
	    	
	    	ArrayList<Contact> buffer = null;
	    	String starter = null;

			for (Contact c : holder.items) {
					
					// This relies on the sort putting equal initials next to each other. For
					// initials A, A, B: starter is null at first, so the first A starts a buffer,
					// the second A joins it, and B starts a new one. An initial that reappears
					// after a different one would start a fresh buffer that replaces the earlier
					// list under that key.
					if (c.getLastNameInitial().equals(starter) == false) {
						buffer = new ArrayList<Contact>();
						starter = c.getLastNameInitial();
						dataset.put(starter,buffer);
						}
					buffer.add(c);
			}
			
			// stuff them into a TreeMap for ordered Alphabetical keys
			TreeMap<String,ArrayList<Contact>> orderedMap = new TreeMap<String, ArrayList<Contact>>(dataset);
			
			// create the results adapter
			adapter = buildSectionedAdapter(orderedMap);
			a(adapter);
			
			// finish up with the viewswitcher look.
			profileSwitcher.setVisibility(View.GONE);
		}
		
		@Override
		protected final void a(ListView l, int position) {
			// Position 0 never opens details. Other positions are looked up in the sectioned
			// adapter, and their full name and uid go to DirectoryDetailsActivity.
			if (position != 0) {
				Contact entry = (Contact) adapter.getItem(position);
				Intent intent = new Intent(DirectorySearchActivity.this, DirectoryDetailsActivity.class);
				intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Info");
				intent.putExtra("person_fullname", entry.getFullName());
				intent.putExtra("EZA_PERSON_UID", entry.getUid());
				startActivity(intent);
        	}
		}

		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
		
	        setContentView(R.layout.directory);
	        // Flipper for looks
	        profileSwitcher = (ViewSwitcher) findViewById(R.id.directory_profileSwitcher);
	        searchBar = (SearchBar) findViewById(R.id.testSearchBar);
	        searchBar.bindListeners(this);
	        searchBar.setSearchHint("Search directory");
	        // no search in progress yet
	        searching = false;
	        List results = (List) getLastNonConfigurationInstance();
			// A retained list is reused only when retainEnabled is set, and it defaults to false.
			// The keyboard is then hidden because the rebuilt results are shown.
			if (DirectorySearchActivity.retainEnabled && (results != null)) {
				this.entries = results;
				populateResults();
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(profileSwitcher.getApplicationWindowToken(), 0);
			}
	        
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
		}


		@Override
		public Object onRetainNonConfigurationInstance() {
			return entries;
		}
		


	    public void onSearchButtonClicked(String searchString){
	    	
	    	if (searching == false) {
	        	
	    		// show the loading layout if it is the next view
	        	if (profileSwitcher.getNextView().getId() == R.id.directory_loading_layout) { profileSwitcher.showNext(); }
	        	
	        	// populateResults sets the switcher to GONE, so a new search makes it visible
	        	// again.
	        	if (profileSwitcher.getVisibility() == View.GONE) { profileSwitcher.setVisibility(View.VISIBLE); }
	       
	        	DirectorySearchHandler handler = new DirectorySearchHandler(this);
	        	
	        	String encodedString = "";
	        	
				try {
					// The trimmed query is URL-encoded and appended to the search URL, for example
					// "  ab cd " becomes "ab+cd".
					encodedString = URLEncoder.encode(searchString.trim(),"UTF-8");
					new HttpRequestTask(handler).execute(getString(R.string.kDirectoryAPISearchURL) + encodedString);
				} 	
				catch (UnsupportedEncodingException e1) {}
	    	}
	    }
	    
}
