package com.elvivan.icampus.android.yale;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.SearchBar;
import com.elvivan.icampus.android.shared.ToggleItem;

import greendroid.widget.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search tab of the library. LibrarySearchHandler appends each page of results to books and items
 * and keeps the paging state in the static fields; "Load More" asks for the page at nextPosition.
 */
public class LibrarySearchActivity extends ListActivity {

	/** Position of the next page, 0 when there is none. */
	static Integer nextPosition = 0;
	static Integer totalRecords = 0;
	/** True once the first page of the current search has built the adapter. */
	static boolean shouldRestore = false;

	List books = new ArrayList();
	List items = new ArrayList();
	ItemAdapter adapter;
	ToggleItem loadMoreItem;
	View loadingView;
	private String query;

	/**
	 * Asks for one page of results; start is omitted for the first page.
	 */
	private void requestPage(Integer start) {
		String url = getString(R.string.kLibraryAPISearchURL) + Uri.encode(query.trim());
		if (start != null) {
			url = url + "&start=" + start;
		}
		loadingView.setVisibility(View.VISIBLE);
		new HttpRequestTask(new LibrarySearchHandler(this)).execute(url);
	}

	/**
	 * Called by the SearchBar. A new search starts from the first page with empty lists; the old
	 * adapter keeps showing the old lists until the new first page builds its own.
	 */
	public void onSearchButtonClicked(String searchString) {
		query = searchString;
		shouldRestore = false;
		nextPosition = 0;
		books = new ArrayList();
		items = new ArrayList();
		requestPage(null);
	}

	@Override
	protected void onListItemClick(ListView list, View v, int position, long id) {
		if (list.getAdapter().getItem(position) == loadMoreItem) {
			requestPage(nextPosition);
		} else {
			// Result rows are in the same order as books, so the position picks the book.
			Book book = (Book) books.get(position);
			Intent intent = new Intent(this, LibrarySearchDetailsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Info");
			intent.putExtra("EZA_UID", book.getUid());
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library_search);

		loadingView = findViewById(R.id.library_loading_layout);
		SearchBar searchBar = (SearchBar) findViewById(R.id.library_search_bar);
		searchBar.bindListeners(this);
		searchBar.setSearchHint(getString(R.string.library_search_hint));

		// The paging state is static: a new screen starts with no results from an earlier one.
		shouldRestore = false;
		nextPosition = 0;
	}
}
