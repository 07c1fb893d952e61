package com.elvivan.icampus.android.yale;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.LinkItem;

import greendroid.app.GDListActivity;
import greendroid.widget.AsyncImageView;

import java.util.List;

/**
 * One library location, fetched by the uid in the extra EZA_UID: its title, its picture and its
 * opening hours, one row per day with that day's intervals.
 */
public class LibraryLocationDetailsActivity extends GDListActivity {

	/** True once location and hours hold loaded data, so a retained copy can be shown again. */
	static boolean loaded = false;
	LibraryLocation location;
	List hours;
	private View loadingView;

	final void showDetails() {
		((TextView) findViewById(R.id.library_location_title)).setText(location.getTitle());
		((AsyncImageView) findViewById(R.id.library_location_image)).a(location.getThumbnailUrl());

		greendroid.widget.h adapter = new greendroid.widget.h(this);
		for (Section day : (List<Section>) hours) {
			LinkItem item = new LinkItem(day.getText(), day.getTitle());
			item.i = false;
			adapter.a(item);
		}
		a(adapter);
		loadingView.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library_location_details);
		loadingView = findViewById(R.id.library_loading_layout);

		Object[] retained = (Object[]) getLastNonConfigurationInstance();
		if (loaded && retained != null) {
			location = (LibraryLocation) retained[0];
			hours = (List) retained[1];
			showDetails();
		} else {
			String uid = getIntent().getStringExtra("EZA_UID");
			new HttpRequestTask(new LibraryLocationHandler(this)).execute(getString(R.string.kLibraryAPILocationURL) + Uri.encode(uid));
		}
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		// Keep this order in step with the reads in onCreate.
		return loaded ? new Object[] { location, hours } : null;
	}
}
