/*
 * Supplies nine home screen buttons to a grid, one per module, by taking each predefined button
 * out of the main layout. Each button is a 100 dp square wired to a HomeButtonClickListener, which
 * picks the module from the button's id. An item's id is the button's resource id.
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

public final class HomeButtonAdapter extends BaseAdapter
{

    public HomeButtonAdapter(Context context)
    {
        buttonIds = (new Integer[] {
			Integer.valueOf(R.id.home_btn_news), 
			Integer.valueOf(R.id.home_btn_directory), 
			Integer.valueOf(R.id.home_btn_maps), 
			Integer.valueOf(R.id.home_btn_athletics), 
			Integer.valueOf(R.id.home_btn_videos), 
			Integer.valueOf(R.id.home_btn_photos), 
			Integer.valueOf(R.id.home_btn_events), 
			Integer.valueOf(R.id.home_btn_emergency),
			Integer.valueOf(R.id.home_btn_library)
		});
        this.context = context;
    }

    public final int getCount()
    {
        return buttonIds.length;
    }

    public final Object getItem(int i)
    {
        return null;
    }

    public final long getItemId(int i)
    {
        return (long)buttonIds[i].intValue();
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        Button button;
        // A recycled view is reused only if it is already this position's button, because each
        // button carries its own text and icon from the layout.
        if(view == null || view.getId() != buttonIds[i].intValue())
        {
            LayoutInflater layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = layoutinflater.inflate(R.layout.main, null);
            // The button is then detached from the inflated layout, which must be its direct
            // parent, because a view that still has a parent cannot be added to the grid.
            button = (Button)layout.findViewById(buttonIds[i].intValue());
            ((ViewGroup)layout).removeView(button);
            // Converts 100 dp to pixels, for example 200 px at density 2.0.
            // The button is square.
            int j = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100F, context.getResources().getDisplayMetrics());
            button.setLayoutParams(new AbsListView.LayoutParams(j, j));
            button.setMaxHeight(j);
            button.setMaxWidth(j);
            button.setPadding(8, 10, 8, 10);
            button.setOnClickListener(new HomeButtonClickListener(this));
        } else
        {
            button = (Button)view;
        }
        // Keeps the id matched to the position, since the click listener switches on it.
        button.setId(buttonIds[i].intValue());
        return button;
    }

    private Integer buttonIds[];
    Context context;

}
