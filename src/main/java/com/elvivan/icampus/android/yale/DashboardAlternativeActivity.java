/*
 * Builds a paged home screen from the raw resource dashboard_items. The XML text is read into a
 * string, parsed by DashboardItemParser and split into pages of nine items. Each page gets a
 * DashboardItemAdapter and a GridView, held at the same index in two parallel lists.
 * DashboardPagerAdapter, given this activity, is then set on the pager. A page indicator is sized
 * to the page count and hidden when there is only one page. The info action opens InfoActivity, as
 * on the other dashboard.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import greendroid.app.GDActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DashboardAlternativeActivity extends GDActivity {

	/**
	 * Parallel to pageAdapters: index n in both lists belongs to page n, since both are filled in
	 * the same loop.
	 */
	ArrayList<GridView> pageViews = new ArrayList<GridView>();
	ArrayList pageAdapters = new ArrayList();
	PageIndicator pageIndicator;
	private PagedView pagedView;
	
	private ArrayList items;
	/**
	 * Page size for the split in onCreate; changing it changes both the page count and the
	 * indicator.
	 */
	private static int itemsPerPage = 9;
	
	/**
	 * A list of lists: one inner list of DashboardItem per page, in parse order.
	 */
	private ArrayList itemPages = new ArrayList();
    
	private greendroid.widget.p pageListener = new DashboardPageChangeListener(this);
	
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.alternative_dashboard);
        
        i().a(greendroid.widget.c.Empty);          
        i().a("Home");
        
        a(i().a(greendroid.widget.k.class).a(new greendroid.a.a.a(this, R.drawable.ic_action_bar_info)).a(R.id.action_bar_view_info));
        
        pagedView = (PagedView) findViewById(R.id.eza_paged_view);
        
        pagedView.a(pageListener);
        
        String xmlString = null;
        try {
        	
			// The id is looked up by name at run time; getIdentifier returns 0 when no resource of
			// that name exists.
			String resName = getPackageName()+":raw/"+"dashboard_items";
			int resourceId = getResources().getIdentifier(resName, null, null);
			
		    InputStream inputStream = getResources().openRawResource(resourceId);

		    // available() is taken as the full length and one read fills the buffer. toString()
		    // then decodes the bytes with the platform default charset.
		    int lenght = inputStream.available();

		    byte[] buffer = new byte[lenght];

		    inputStream.read(buffer);

		    // write the inputStream to a ByteArrayOutputStream
		    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		    
		    outputStream.write(buffer);
		    outputStream.close();
		    inputStream.close();

		    xmlString = outputStream.toString();
		} catch (IOException e) {
		}
        
        // If an IOException occurred, xmlString is still null here.
        DashboardItemParser dashboardItemParser = new DashboardItemParser(xmlString);
        items = dashboardItemParser.parseItems();
        
        pageAdapters = new ArrayList();
        
        ArrayList pageItems = new ArrayList();
        
        // Pages are numbered from 1 to match the ceil of (i+1)/itemsPerPage.
        double currentPage = 1;
        
        //Generate array of pages
        for(int i=0; i < items.size(); i++) {
        	
        	DashboardItem nextItem = (DashboardItem) items.get(i);

        	// For example, with nine per page, i = 8 gives ceil(9/9) = 1 and stays on page 1. i =
        	// 9 gives ceil(10/9) = 2, which closes page 1 and starts page 2 with that item.
        	Double itemPage = Math.ceil((float)(i+1)/itemsPerPage);  
			if(itemPage == currentPage) {

        		pageItems.add(nextItem);     		
			
			} 
        	else {
        		
        		itemPages.add(pageItems);
        		pageItems = new ArrayList();
        		pageItems.add(nextItem);
        		
        		currentPage = currentPage + 1;
        		
        	}
        }
        
        // Adds the last, possibly partial page. With no items, this adds one empty page, so
        // itemPages is never empty afterwards.
        itemPages.add(pageItems);
      
        //Generate array of pageAdapters
        for(int i=0; i < itemPages.size(); i++) {
        	DashboardItemAdapter adapter = new DashboardItemAdapter(this, (ArrayList<DashboardItem>) itemPages.get(i));
        	pageAdapters. add(adapter);
        	
        	// The grid is created with no adapter set here.
        	GridView gridview = new GridView(this);
        	
        	
        	pageViews.add(gridview);
        	
        }

        pageIndicator = (PageIndicator) findViewById(R.id.eza_page_indicator);
        pageIndicator.a(itemPages.size());
        
        // A single page, including the empty case, hides the indicator.
        if(itemPages.size() == 1) {
        	pageIndicator.setVisibility(View.GONE);
        }
        
        pagedView.a(new DashboardPagerAdapter(this));
    }
    
    @Override
    public final boolean a(greendroid.widget.d item, int position) {
        switch (item.g()) {
            case R.id.action_bar_view_info: {
                startActivity(new Intent(this, InfoActivity.class));
                return true;
            }
            default:
                return super.a(item, position);
        }
    }
}
