/*
 * Serves the dashboard's pages, one grid per page, from lists held on
 * DashboardAlternativeActivity. The page count comes from pageViews, while each grid's content
 * comes from the DashboardItemAdapter at the same index in pageAdapters.
 */
package com.elvivan.icampus.android.yale;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

final class DashboardPagerAdapter extends greendroid.widget.m
{

    public DashboardPagerAdapter(DashboardAlternativeActivity dashboardalternativeactivity)
    {
        super();
        activity = dashboardalternativeactivity;
    }

    public final int getCount()
    {
        return activity.pageViews.size();
    }

    public final Object getItem(int i)
    {
        return activity.pageViews.get(i);
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // pageAdapters must hold at least as many entries as pageViews, or this lookup fails.
        DashboardItemAdapter dashboarditemadapter = (DashboardItemAdapter)activity.pageAdapters.get(i);
        GridView gridview;
        if(view == null)
            gridview = (GridView)activity.getLayoutInflater().inflate(R.layout.dashboard_grid_view_item, viewgroup, false);
        else
        	gridview = (GridView)view;
        gridview.setAdapter(dashboarditemadapter);
        return gridview;
    }

    final DashboardAlternativeActivity activity;
}
