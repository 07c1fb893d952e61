/*
 * Inflates a search field and two image buttons into this layout; once bindListeners is called,
 * the keyboard search action and the clear button pass the field's text to the activity's
 * onSearchButtonClicked method, while a click or long press on the search button brings up the
 * keyboard.
 */
package com.elvivan.icampus.android.shared;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class SearchBar extends LinearLayout {

	EditText searchField;
	ImageButton searchButton;
	ImageButton clearButton;

	public SearchBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With this as root the inflated views become children of the bar, so the findViewById
		// calls below can find them.
		inflater.inflate(Layouts.searchBar, this);

		this.searchButton = (ImageButton) this.findViewById(ViewIds.searchButton);
		searchButton.setFocusableInTouchMode(true);		
		this.clearButton = (ImageButton) this.findViewById(ViewIds.clearButton);
		this.searchField = (EditText) this.findViewById(ViewIds.searchField);
		searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

	}

	public final void bindListeners(Activity activity) {
		searchField.setOnEditorActionListener(new SearchEditorActionListener(this, activity));
		searchButton.setOnClickListener(new SearchFocusClickListener(this, activity));
		searchButton.setOnLongClickListener(new SearchLongClickListener(this, activity));
		clearButton.setOnClickListener(new SearchButtonClickListener(this, activity));
	}

	public final void setSearchHint(String hint) {
		searchField.setHint(hint);
	}
}
