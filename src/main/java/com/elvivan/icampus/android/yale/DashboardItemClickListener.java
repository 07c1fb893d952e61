package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DashboardItemClickListener implements android.view.View.OnClickListener
{

	/**
	 * The item is read from adapter.items by position when the click happens, not when the
	 * listener was created.
	 */
	@Override
    public final void onClick(View view2) {
		
        DashboardItem item = (DashboardItem)adapter.items.get(position);
        // Unless the type is url, the lowercased title picks the module. Feed titles must match
        // these names apart from letter case and surrounding spaces.
        String s = item.getTitle();
        Intent intent;
        // A type of url, in any letter case, takes precedence over the title and opens the item's
        // url with ACTION_VIEW.
        if (item.getType().toLowerCase().equals("url")) {
	        Intent intent1 = new Intent("android.intent.action.VIEW");
	        intent1.setData(Uri.parse(item.getUrl()));
	        intent = intent1;
        } else if (s.toLowerCase().equals("news")) 
	{
		  Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.NewsCategoriesActivity.class);
		  intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.news_module_label));
		  intent = intent2;
		} else if (s.toLowerCase().equals("videos")) {
			Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.VideosCategoriesActivity.class);
			intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.videos_module_label));
			intent = intent2;
		} else if (s.toLowerCase().equals("photos")) {
			Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.PhotoAlbumsActivity.class);
			intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.photos_module_label ));
			intent = intent2;
		} else if (s.toLowerCase().equals("maps")) {
			Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.MapsActivity.class);
			intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.maps_module_label));
			intent = intent2;
		} else if (s.toLowerCase().equals("directory")) {
			Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.DirectorySearchActivity.class);
			intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.directory_module_label));
			intent = intent2;
		} else if (s.toLowerCase().equals("events")) {
			Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.EventsCategoriesActivity.class);
			intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.events_module_label));
			intent = intent2;
		} else if (s.toLowerCase().equals("athletics")) {
			Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.AthleticsActivity.class);
			intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.athletics_module_label));
			intent = intent2;
		} else if (s.toLowerCase().equals("emergency")) {
			Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.EmergencyActivity.class);
			intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.emergency_module_label));
			intent = intent2;
		} else if (s.toLowerCase().equals("library")) {
			Intent intent2 = new Intent(adapter.context1, com.elvivan.icampus.android.yale.LibraryActivity.class);
			intent2.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", adapter.context1.getString(R.string.library_module_label));
			intent = intent2;
		} else if (s.toLowerCase().equals("scanner")) {
			intent = null;
		} else {
			intent = null;
		}
        // Scanner and unknown titles leave intent null, so the click does nothing.
        if (intent != null)
        {
            adapter.context1.startActivity(intent);
            return;
        }
    }

    final DashboardItemAdapter adapter;
    private final int position;

    /**
     * The position is fixed at bind time. Because getView creates a new listener on every call, a
     * recycled button gets its current position.
     */
    DashboardItemClickListener(DashboardItemAdapter dashboarditemadapter, int i)
    {
        super();
        adapter = dashboarditemadapter;
        position = i;
    }
}
