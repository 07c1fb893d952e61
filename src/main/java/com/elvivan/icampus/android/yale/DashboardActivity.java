/*
 * Shows the home screen: a grid of buttons filled by HomeButtonAdapter, plus an info action in the
 * top bar that opens InfoActivity. The overridden a(item, position) compares item.g() with the
 * info action's id and passes every other value to the parent.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;

import greendroid.app.GDActivity;

public class DashboardActivity extends GDActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eza_dashboard);
        
        i().a(greendroid.widget.c.Empty);          
        i().a("Home");
        
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        
        // Set custom adapter to GridView
        GridView gridview = (GridView) findViewById(R.id.dashboard_grid);
        gridview.setAdapter(new HomeButtonAdapter(this));  
        
        // Populate top bar
        a(i().a(greendroid.widget.k.class).a(new greendroid.a.a.a(this, R.drawable.ic_action_bar_info)).a(R.id.action_bar_view_info));
        
    }
    
    // Handles top bar button clicks. 
    @Override
    public final boolean a(greendroid.widget.d item, int position) {
        switch (item.g()) {
            // The info id starts InfoActivity and returns true; any other value falls through to
            // the parent's handling.
            case R.id.action_bar_view_info: {
                startActivity(new Intent(this, InfoActivity.class));
                return true;
            }
            default:
                return super.a(item, position);
        }
    }
   
}
