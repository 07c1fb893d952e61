/*
 * Handles the search bar's clear button: hides the soft keyboard, then finds a method named
 * onSearchButtonClicked on the activity by reflection and passes it the search field's text.
 */
package com.elvivan.icampus.android.shared;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;

final class SearchButtonClickListener implements View.OnClickListener {
    
    private final Activity activity;
    final SearchBar searchBar;
    
    SearchButtonClickListener(SearchBar searchBar, Activity activity) {
        this.searchBar = searchBar;
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        InputMethodManager inputMM = (InputMethodManager) this.activity.getSystemService(android.app.Activity.INPUT_METHOD_SERVICE);
        inputMM.hideSoftInputFromWindow(searchBar.searchField.getApplicationWindowToken(), 0);

        try {
            
            // getDeclaredMethods covers only the activity's own class, not inherited methods; the
            // name matches ignoring case, each match gets one String, and the first exception
            // stops the loop.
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

    }
}
