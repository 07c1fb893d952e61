/*
 * On a long press of the search bar's search button, focuses the search field and forces the soft
 * keyboard open, the same as a plain click.
 */
package com.elvivan.icampus.android.shared;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchLongClickListener implements View.OnLongClickListener {
    
    private final Activity activity;
    final SearchBar searchBar;
    
    SearchLongClickListener(SearchBar searchBar, Activity activity) {
        this.searchBar = searchBar;
        this.activity = activity;
    }
    
    public final boolean onLongClick(View v) {
        
        //Show the soft keyboard, in case software keyboard is used
        searchBar.searchField.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(android.app.Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(searchBar.searchField, InputMethodManager.SHOW_FORCED);
        // Returning true consumes the long press, so the click listener on the same button does
        // not also run.
        return true;
    }
    
}
