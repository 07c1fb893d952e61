/*
 * Handles the keyboard's search action on the search field: hides the soft keyboard and passes the
 * field's text to an onSearchButtonClicked method found by reflection on the activity.
 */
package com.elvivan.icampus.android.shared;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.lang.reflect.Method;

final class SearchEditorActionListener implements
		TextView.OnEditorActionListener {

	private final Activity activity;
	final SearchBar searchBar;

	SearchEditorActionListener(SearchBar searchBar, Activity activity) {
		this.searchBar = searchBar;
		this.activity = activity;
	}

	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// SearchBar sets IME_ACTION_SEARCH on the field; any other action returns false so the
		// default handling runs.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) { 

			InputMethodManager inputMM = (InputMethodManager) activity.getSystemService(android.app.Activity.INPUT_METHOD_SERVICE);
			inputMM.hideSoftInputFromWindow(searchBar.searchField.getApplicationWindowToken(), 0);

			String cName = activity.getClass().getName();

			System.out.println("Here is the class name: " + cName);

			try {

				// Only methods declared on the activity's own class are searched, and a failing
				// invoke, such as one with a wrong parameter list, ends the loop silently.
				Method[] methods = activity.getClass().getDeclaredMethods();

				for (Method method : methods) { 

					System.out.println("Here is the method name: " + method.getName());


					if (method.getName().equalsIgnoreCase("onSearchButtonClicked")) {

						method.invoke(activity, searchBar.searchField.getText().toString());            

					} 

				} 

			} catch (Exception e) {
				// reflection failures are ignored
			} 

			return true;
		}
		return false; 
	}

}
