/*
 * Lists news categories and opens a category's stories. onCreate either rebuilds the list from
 * categories retained across a configuration change or requests the categories URL with an
 * HttpRequestTask reporting to a NewsCategoriesHandler. populateList turns categories into one
 * text row each and swaps the loading layout for the list. A row click starts an activity with the
 * category title and uid, and a search submitted here is forwarded to NewsSearchActivity.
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

import java.util.List;

public class NewsCategoriesActivity extends GDListActivity {
	static Boolean shouldRestore = false;
	List categories;
	private ListView listView;
	private RelativeLayout loadingLayout;

	/**
	 * Requires categories to be a non-null list of NewsCategory; one row per category, in order,
	 * keeps row positions equal to list indices, which the click handler relies on.
	 */
	final void populateList() {
		greendroid.widget.h adapter = new greendroid.widget.h(this);

		for (NewsCategory category : (List<NewsCategory>) categories) {
			String categoryTitle = category.getTitle();
			TextItem textItem = new TextItem(categoryTitle);

			textItem.a(NewsItemsActivity.class);
			adapter.a(textItem);
		}

		a(adapter);

		loadingLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public final boolean a(greendroid.widget.d item, int position) {
		boolean handled = false;

		switch (item.g()) {
		case R.id.action_bar_searchview:
			onSearchRequested();
			handled = true;
			break;
		default:
			handled = super.a(item, position);
			break;
		}

		return handled;
	}

	@Override
	public void onNewIntent(Intent intent) {
		setIntent(intent);

		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);

			Intent searchIntent = new Intent(this, NewsSearchActivity.class);

			searchIntent.putExtra(
					"greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE",
					"Search");
			// The query goes out under EZA_SEARCH_STRING, the key NewsSearchActivity reads, with
			// the action bar title set to Search.
			searchIntent.putExtra("EZA_SEARCH_STRING", query);

			startActivity(searchIntent);
		}
	}

	/**
	 * Hands categories to the next instance; onCreate uses it only when shouldRestore is true.
	 */
	public Object onRetainNonConfigurationInstance() {

		return categories;
	}

	@Override
	public boolean onSearchRequested() {
		// Starts with an empty initial query, no app data, and the application's own search
		// instead of global search.
		startSearch("", true, null, false);
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_list);

		a(greendroid.widget.e.Search, R.id.action_bar_searchview);

		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		listView = (ListView) findViewById(android.R.id.list);

		NewsCategoriesHandler listener = new NewsCategoriesHandler(this);
		List restoredList = (List) getLastNonConfigurationInstance();

		if (shouldRestore && restoredList != null) {
			this.categories = restoredList;
			populateList();
		} else {
			String url = getString(R.string.kNewsAPIAllCategoriesURL);
			new HttpRequestTask(listener).execute(url);
		}
	}

	@Override
	protected final void a(ListView item, int position) {
		TextItem textItem = (TextItem) item.getAdapter().getItem(position);
		Intent intent = new Intent(this, (Class) textItem.a());

		// position indexes categories directly, which is valid because populateList adds no header
		// rows.
		NewsCategory category = (NewsCategory) categories.get(position);

		intent.putExtra(
				"greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE",
				textItem.value);
		// The uid goes out as categoryID, which NewsItemsActivity appends to its request URL.
		intent.putExtra("categoryID", category.getUid());
		startActivity(intent);
	}
}
