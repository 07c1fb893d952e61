/*
 * Shows one event's details. onCreate reads the color, title and uid extras, tints and titles the
 * header, then requests the details URL for that uid, passing an EventDetailsCallback to the
 * HttpRequestTask.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivan.icampus.android.shared.HttpRequestTask;

import greendroid.app.GDListActivity;
import greendroid.widget.ItemAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class EventDetailsActivity extends GDListActivity {

	List events;
	ItemAdapter detailsAdapter;
	RelativeLayout loadingLayout;
	ListView listView;
	private View colorView;
	
	public List items;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.event_details);
        setTitle("Event Details");
        TextView tv = (TextView) findViewById(R.id.eza_event_category_item_textview);
        this.colorView = findViewById(R.id.eza_event_category_item_colorview);
        loadingLayout = (RelativeLayout)findViewById(R.id.directory_loading_layout);
		listView = (ListView) findViewById(android.R.id.list);
		Intent parentIntent = this.getIntent();
		String uid = null;
		Bundle extras = parentIntent.getExtras();
		if (extras != null) {
			String color = extras.getString("EZA_COLOR");
			// Color.parseColor takes forms such as #RRGGBB or #AARRGGBB, and SRC_ATOP tints only
			// the first layer of the category color drawable.
			if (TextUtils.isEmpty(color) == false) {
				LayerDrawable d = (LayerDrawable) getResources().getDrawable(R.drawable.event_category_item_colorview);
				d.getDrawable(0).setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
				this.colorView.setBackgroundDrawable(d);
			}
			String title = extras.getString("EZA_TITLE");
			if (TextUtils.isEmpty(title) == false) {
				tv.setText(title);
			}
			uid = extras.getString("EZA_UID");
			if (TextUtils.isEmpty(uid)) {
				uid = null;
			}
		}
		
		EventDetailsCallback callback = new EventDetailsCallback(this);
		
    	String encodedString = "";
  		
  		try {
  			// The uid is trimmed and URL-encoded, for example "ab cd" becomes "ab+cd", then
  			// appended to the details URL.
  			encodedString = URLEncoder.encode(uid.trim(),"UTF-8");
  			new HttpRequestTask(callback).execute(getString(R.string.kEventsAPIDetailsURL) + encodedString);
  				} catch (UnsupportedEncodingException e1) { }
	 
	}

}
