/*
 * Runs a news search and lists the results grouped by category. Unless a retained list is reused,
 * onCreate reads the query from the EZA_SEARCH_STRING extra, trims and URL-encodes it, appends it
 * to the search URL and starts an HttpRequestTask reporting to a NewsSearchLoadListener.
 * populateList expects results as NewsCategory entries, each holding NewsStory items, and writes a
 * section header before each group. A click opens the clicked story's link through an ACTION_VIEW
 * intent.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.StoryItem;
import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.SectionItem;

import greendroid.app.GDListActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NewsSearchActivity extends GDListActivity {
	static Boolean shouldRestore = false;
	/**
	 * List of NewsCategory, each carrying its matching stories in getItems.
	 */
	List results;
	private ListView listView;
	private RelativeLayout loadingLayout;

	final void populateList() {
		greendroid.widget.h adapter = new greendroid.widget.h(this);

		// Header rows shift positions, so a row index does not match a results index. Each item
		// row therefore carries its NewsStory, set at the line below.
		for (NewsCategory category : (List<NewsCategory>) results) {

			adapter.a(new SectionItem(category.getTitle()));

			for (NewsStory item : (ArrayList<NewsStory>) category.getItems()) {
				String itemTitle = item.getTitle();
				String itemDate = item.getRelativeDate();
				String itemBlurb = item.getDescription();
				String itemImageUrl = item.getImageUrl();

				StoryItem storyItem = new StoryItem(itemTitle, itemDate,
						itemBlurb, itemImageUrl);
				storyItem.a(item);

				adapter.a(storyItem);
			}
		}

		a(adapter);

		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}

	public Object onRetainNonConfigurationInstance() {
		return results;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_list);

		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		listView = (ListView) findViewById(android.R.id.list);

		NewsSearchLoadListener listener = new NewsSearchLoadListener(this);
		List restoredList = (List) getLastNonConfigurationInstance();

		if (shouldRestore && restoredList != null) {
			this.results = restoredList;
			populateList();
		} else {
			Bundle extras = getIntent().getExtras();

			if (extras != null) {
				String search = extras.getString("EZA_SEARCH_STRING");
				try {
					// Form encoding in UTF-8 turns "art history" into "art+history"; if encoding
					// fails, the empty catch leaves no request running and the loading layout
					// showing.
					search = URLEncoder.encode(search.trim(), "UTF-8");

					String url = getString(R.string.kNewsAPISearchURL);
					new HttpRequestTask(listener).execute(url + search);
				} catch (UnsupportedEncodingException endcodingException) {
				}
			}
		}
	}

	@Override
	protected final void a(ListView item, int position) {
		// position counts header rows too; the cast assumes the click lands on a story row, not a
		// SectionItem header.
		StoryItem clickedItem = (StoryItem) item.getAdapter().getItem(
				position);

		// Reads back the NewsStory attached in populateList instead of indexing results by
		// position.
		NewsStory newsItem = (NewsStory) clickedItem.a();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(newsItem.getLink().toString()));
		startActivity(intent);
	}
}
