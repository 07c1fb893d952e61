/*
 * Feeds a list of DashboardItem objects to a grid as square 100 dp buttons. Each button shows the
 * item's title, has the drawable named in thumbnailResource above the text, and gets a
 * DashboardItemClickListener for its position. The list is held by reference and read again on
 * every call.
 */
package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.ArrayList;

public final class DashboardItemAdapter extends BaseAdapter
{

    public DashboardItemAdapter(Context context, ArrayList arraylist)
    {
        this.context = context;
        items = arraylist;
    }

    public final int getCount()
    {
        return items.size();
    }

    /**
     * Returns null instead of the item; the click listener reads items directly by position.
     */
    public final Object getItem(int position)
    {
        return null;
    }

    public final long getItemId(int position)
    {
        return (long)position;
    }

    public final View getView(int position, View convertView, ViewGroup viewgroup)
    {
    	Button button;
        // Size and padding are set only on a fresh button; a recycled one keeps them, while text,
        // icon and listener are bound again below for its new position.
        if(convertView == null)
        {
            // Converts 100 dp to pixels, for example 150 px at density 1.5.
            int i = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100F, context.getResources().getDisplayMetrics());
            button = (Button)((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dashboard_item, null);
            button.setLayoutParams(new AbsListView.LayoutParams(i, i));
            button.setMaxHeight(i);
            button.setMaxWidth(i);
            // Padding values are raw pixels, not dp.
            button.setPadding(8, 10, 8, 5);
        } else
        {
        	button = (Button) convertView;
        }
        button.setText(((DashboardItem)items.get(position)).getTitle());
        // The thumbnail name should be a drawable in this package. An unknown name gives id 0, and
        // the button then shows no icon.
        int resId = context.getResources().getIdentifier(((DashboardItem)items.get(position)).getThumbnailResource(), "drawable", context.getPackageName());
        button.setCompoundDrawablesWithIntrinsicBounds(null, resId == 0 ? null : context.getResources().getDrawable(resId), null, null);
        button.setOnClickListener(new DashboardItemClickListener(this, position));
        return button;
    }

    Context context;
    ArrayList items;

}
