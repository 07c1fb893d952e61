/*
 * On a click of the search bar's search button, focuses the search field and forces the soft
 * keyboard open for it.
 */
package com.elvivan.icampus.android.shared;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchFocusClickListener implements View.OnClickListener {

	private final Activity activity;
	final SearchBar searchBar;

	SearchFocusClickListener(SearchBar searchBar, Activity activity) {
		this.searchBar = searchBar;
		this.activity = activity;
	}

	public final void onClick(View v) {

		//Show the soft keyboard, in case software keyboard is used
		searchBar.searchField.requestFocus();
		InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(android.app.Activity.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which the other
		// search listeners do after a search.
		inputMethodManager.showSoftInput(searchBar.searchField, InputMethodManager.SHOW_FORCED);
	}

}
