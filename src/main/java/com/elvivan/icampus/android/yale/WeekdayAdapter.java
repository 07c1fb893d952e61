/*
 * Supplies seven bold weekday labels as TextViews to an AdapterView, starting with Sunday. Only
 * getView carries data: getItem returns null and every id is 0.
 */
package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class WeekdayAdapter extends BaseAdapter {
    
    private Context mContext;
    private final String[] mDays = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    final EventsItemsMonthActivity activity;

    public WeekdayAdapter(EventsItemsMonthActivity activity, Context context) {
    	this.activity = activity;
        this.mContext = context;
    }

    public int getCount() {
        return mDays.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
    	TextView textView;
        // New views get wrap-content size, bold type, a white shadow of radius 1 offset 2 pixels
        // down, and dark text; a recycled view is cast to TextView as it is.
        if (convertView == null) {  // if it's not recycled, initialize some attributes
        	textView = new TextView(mContext);
        	textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        	textView.setTypeface(null, Typeface.BOLD);
        	textView.setShadowLayer(1, 0, 2, Color.parseColor("#FFFFFF"));
        	// Color: 3D4B5A
        	textView.setTextColor(Color.parseColor("#3D4B5A"));
        } else {
        	textView = (TextView) convertView;
        }

        // The text is set on every call, so a recycled view shows this position's day; position
        // must be 0 to 6.
        textView.setText(mDays[position]);

        return textView;
    }
}
