/*
 * Shows the stories of one news category and opens a story's link in another app. Unless a
 * retained list is restored, onCreate appends the categoryID extra to the category URL and starts
 * an HttpRequestTask reporting to a NewsItemsHandler. populateList builds one StoryItem row per
 * NewsStory and shows the list. A click indexes items by row position and sends an ACTION_VIEW
 * intent for that story's link.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.StoryItem;
import com.elvivan.icampus.android.shared.HttpRequestTask;

import greendroid.app.GDListActivity;

import java.util.List;

public class NewsItemsActivity extends GDListActivity {
	static Boolean shouldRestore = false;
	List items;
	private ListView listView;
	private RelativeLayout loadingLayout;
	
	final void populateList() {
		greendroid.widget.h adapter = new greendroid.widget.h(this);

		// Expects items to be a non-null list of NewsStory, with rows in list order.
		for (NewsStory item : (List<NewsStory>) items) {
			String itemTitle = item.getTitle();
			String itemDate = item.getRelativeDate();
			String itemBlurb = item.getDescription();
			String itemImageUrl = item.getImageUrl();

			StoryItem storyItem = new StoryItem(itemTitle,
					itemDate, itemBlurb, itemImageUrl);

			storyItem.a(AthleticsTeamActivity.class);
			adapter.a(storyItem);
		}

		a(adapter);

		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}

	public Object onRetainNonConfigurationInstance() {

		// Comes back through getLastNonConfigurationInstance and is reused only while
		// shouldRestore is true.
		return items;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_list);

		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		listView = (ListView) findViewById(android.R.id.list);

		NewsItemsHandler listener = new NewsItemsHandler(this);
		List restoredList = (List) getLastNonConfigurationInstance();

		if (shouldRestore && restoredList != null) {
			this.items = restoredList;
			populateList();
		} else {
			Bundle extras = getIntent().getExtras();

			// Without extras no request is made and the loading layout stays visible.
			if (extras != null) {
				String categoryID = extras.getString("categoryID");

				Log.v("categoryID", categoryID);

				String url = getString(R.string.kNewsAPICategoryURL);
				// categoryID is appended as is to the end of the category URL.
				new HttpRequestTask(listener).execute(url + categoryID);
			}
		}
	}

	@Override
	protected final void a(ListView item, int position) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// position matches the items index because populateList adds one row per story; the link
		// is opened by whatever app handles ACTION_VIEW for it.
		intent.setData(Uri.parse(((NewsStory) items.get(position)).getLink().toString()));
		startActivity(intent);
	}
}
