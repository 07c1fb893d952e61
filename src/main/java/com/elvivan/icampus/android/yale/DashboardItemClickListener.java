/*
 * Opens whatever a tapped dashboard button stands for. At click time it reads the item at its
 * stored position from the adapter's list. When the item's type is "url" it views the item's URL;
 * otherwise it matches the title against known module names and starts that module's activity,
 * passing the module label as an extra. A title with no match, or "scanner", starts nothing.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DashboardItemClickListener implements android.view.View.OnClickListener
{

	@Override
    public final void onClick(View view) {
		
        DashboardItem item = (DashboardItem)adapter.items.get(position);
        String s = item.getTitle();
        Intent intent;
        // Type is checked first and without regard to case, so an item of type "URL" titled "News"
        // opens its URL, not the news module; getType must not return null here.
        if (item.getType().toLowerCase().equals("url")) {
	        intent = new Intent(Intent.ACTION_VIEW);
	        // Uri.parse does no validation; the string goes to whatever installed app handles
	        // ACTION_VIEW for it, for example a browser for an http address.
	        intent.setData(Uri.parse(item.getUrl()));
        } else if (s.toLowerCase().equals("news")) 
	{
		  intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.NewsCategoriesActivity.class);
		  // Each module branch passes its own label string resource under this same extra key.
		  intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.news_module_label));
		} else if (s.toLowerCase().equals("videos")) {
			intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.VideosCategoriesActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.videos_module_label));
		} else if (s.toLowerCase().equals("photos")) {
			intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.PhotoAlbumsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.photos_module_label ));
		} else if (s.toLowerCase().equals("maps")) {
			intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.MapsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.maps_module_label));
		} else if (s.toLowerCase().equals("directory")) {
			intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.DirectorySearchActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.directory_module_label));
		} else if (s.toLowerCase().equals("events")) {
			intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.EventsCategoriesActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.events_module_label));
		} else if (s.toLowerCase().equals("athletics")) {
			intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.AthleticsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.athletics_module_label));
		} else if (s.toLowerCase().equals("emergency")) {
			intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.EmergencyActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.emergency_module_label));
		} else if (s.toLowerCase().equals("library")) {
			intent = new Intent(adapter.context, com.elvivan.icampus.android.yale.LibraryActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context.getString(R.string.library_module_label));
		} else if (s.toLowerCase().equals("scanner")) {
			// Scanner has no target here, so it ends the same way as an unknown title.
			intent = null;
		} else {
			intent = null;
		}
        // With no intent, the tap has no effect.
        if (intent != null)
        {
            adapter.context.startActivity(intent);
            return;
        }
    }

    final DashboardItemAdapter adapter;
    private final int position;

    DashboardItemClickListener(DashboardItemAdapter dashboarditemadapter, int i)
    {
        super();
        adapter = dashboarditemadapter;
        position = i;
    }
}
