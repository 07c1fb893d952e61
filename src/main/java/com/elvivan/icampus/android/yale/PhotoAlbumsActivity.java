/*
 * Lists photo albums and opens one album's photos. When shouldRestore is set, onCreate reuses an
 * album list retained across a configuration change. Otherwise it requests the all-albums URL
 * through an HttpRequestTask reporting to a PhotoAlbumsLoadListener. showAlbums renders one text
 * row per PhotoAlbum and swaps the loading layout for the list. A submitted search is forwarded to
 * PhotosSearchActivity, and a row click starts an activity with the album's title and uid.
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

public class PhotoAlbumsActivity extends GDListActivity {
	static Boolean shouldRestore = false;
	List albums;
	private ListView listView;
	private RelativeLayout loadingLayout;

	/**
	 * Renders the list it is given, but clicks index the albums field, so the list passed must be
	 * the one albums holds, as onCreate ensures.
	 */
	void showAlbums(final List albums) {
		greendroid.widget.h adapter = new greendroid.widget.h(this);

		for (Object object : albums) {
			PhotoAlbum album = (PhotoAlbum) object;
			String title = album.getTitle();
			TextItem textItem = new TextItem(title);

			textItem.a(PhotosActivity.class);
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

			Intent searchIntent = new Intent(this, PhotosSearchActivity.class);

			searchIntent.putExtra(
					"greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE",
					"Search");
			// The query travels under EZA_SEARCH_STRING, with the action bar title set to Search.
			searchIntent.putExtra("EZA_SEARCH_STRING", query);

			startActivity(searchIntent);
		}
	}

	public Object onRetainNonConfigurationInstance() {

		// Returned list comes back through getLastNonConfigurationInstance in onCreate.
		return albums;
	}

	@Override
	public boolean onSearchRequested() {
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

		PhotoAlbumsLoadListener listener = new PhotoAlbumsLoadListener(this);
		List restoredList = (List) getLastNonConfigurationInstance();

		if (shouldRestore && restoredList != null) {
			this.albums = restoredList;
			showAlbums(albums);
		} else {
			String url = getString(R.string.kPhotosAPIAllAlbumsURL);
			new HttpRequestTask(listener).execute(url);
		}
	}

	@Override
	protected final void a(ListView item, int position) {
		TextItem textItem = (TextItem) item.getAdapter().getItem(position);
		Intent intent = new Intent(this, (Class) textItem.a());

		// position indexes albums directly, which holds because showAlbums adds exactly one row
		// per album.
		PhotoAlbum album = (PhotoAlbum) albums.get(position);

		intent.putExtra(
				"greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE",
				textItem.value);
		// The album uid is sent under the categoryID key.
		intent.putExtra("categoryID", album.getUid());
		startActivity(intent);
	}
}
