/*
 * Shows an album's photos in a grid, either fetching them over HTTP or reusing a list retained
 * across a configuration change. onCreate either restores the photos and calls showPhotos at once,
 * or starts a request to the album URL plus the intent's categoryID with a PhotosAlbumCallback.
 * showPhotos swaps the loading layout for the grid.
 */
package com.elvivan.icampus.android.yale;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.HttpRequestTask;

import greendroid.app.GDActivity;

import java.util.ArrayList;

public class PhotosActivity extends GDActivity implements AbsListView.OnScrollListener
{
	/**
	 * Static and shared by every instance; a retained list is reused only while this flag is true.
	 */
	static Boolean retainData = false;
	
	private RelativeLayout loadingLayout;
	private GridView photosGrid;
	/**
	 * Read by showPhotos and returned on configuration change, so it must be set before showPhotos
	 * runs.
	 */
	ArrayList photos;

	
    final void showPhotos()
    {		
    	//create and attach the adapter
    	PhotoGridAdapter mAdapter = new PhotoGridAdapter(this, photos);
    	photosGrid.setAdapter(mAdapter);
    	
        loadingLayout.setVisibility(View.GONE);
        photosGrid.setVisibility(View.VISIBLE);
    }    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        j();
        setContentView(R.layout.photos_grid);
                
        photosGrid = (GridView) findViewById(R.id.photos_grid);
        photosGrid.setOnScrollListener(this);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        
        PhotosAlbumCallback photosAlbumCallback = new PhotosAlbumCallback(this);
        
        ArrayList data = (ArrayList) getLastNonConfigurationInstance();
		// Both the flag and a retained list are needed; otherwise a fresh request is made.
		if(retainData == true && data != null)
		{
		  photos = data;
		  showPhotos();
		}
		else
		{
			Bundle extras = getIntent().getExtras();
			if (extras != null){

				String categoryID = extras.getString("categoryID");
				Log.v("categoryID",categoryID);
				// The request URL is the album base string with the category id appended as is,
				// without encoding.
				new HttpRequestTask(photosAlbumCallback).execute(getString(R.string.kPhotosAPIAlbumURL)+categoryID);
			}
			else
			{
				Log.v("FUCKED IT UP", "OOPS");
			}
		}
    }
        
	@Override
	public Object onRetainNonConfigurationInstance() {  
		return photos;
	} 

	/**
	 * Both scroll callbacks are required by the listener registered in onCreate, and neither does
	 * any work.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	

}
