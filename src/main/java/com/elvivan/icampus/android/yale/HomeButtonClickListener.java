/*
 * Starts the module activity for a tapped home button, chosen by the view's id, and passes the
 * module's label string under the action bar title extra. It needs its adapter only for the
 * Context, which builds the intents, reads the labels and starts the activity. An id it does not
 * know starts nothing.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.view.View;

final class HomeButtonClickListener implements android.view.View.OnClickListener
{

    public final void onClick(View view)
    {
        Intent intent;
        // Case labels must be compile-time constants, so the R.id fields used here must be final;
        // the nine cases match the nine ids in HomeButtonAdapter.
        switch(view.getId())
        {
        // An unknown id, for example from a view not made by HomeButtonAdapter, leaves the intent
        // null.
        default:
            intent = null;
            break;

        // Each case pairs one activity class with its label resource; DashboardItemClickListener
        // uses the same pairs, keyed by title instead of id.
        case R.id.home_btn_news:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.NewsCategoriesActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.news_module_label));
            break;

        case R.id.home_btn_directory:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.DirectorySearchActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.directory_module_label));
            break;

        case R.id.home_btn_maps:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.MapsActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.maps_module_label));
            break;

        case R.id.home_btn_athletics:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.AthleticsActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.athletics_module_label));
            break;

        case R.id.home_btn_videos:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.VideosCategoriesActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.videos_module_label));
            break;

        case R.id.home_btn_photos:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.PhotoAlbumsActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.photos_module_label));
            break;

        case R.id.home_btn_events:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.EventsCategoriesActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.events_module_label));
            break;

        case R.id.home_btn_emergency:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.EmergencyActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.emergency_module_label));
            break;
            
        case R.id.home_btn_library:
            intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.LibraryActivity.class);
            intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.library_module_label));
            break;            
        }
        // A null intent, from the default case, ends the tap with no effect.
        if(intent != null)
            adapter.context.startActivity(intent);
    }

    /**
     * Only its context is used.
     */
    final HomeButtonAdapter adapter;

    HomeButtonClickListener(HomeButtonAdapter homebuttonadapter)
    {
        super();
        adapter = homebuttonadapter;
    }
}
