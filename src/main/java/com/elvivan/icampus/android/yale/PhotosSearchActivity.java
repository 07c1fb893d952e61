/*
 * Runs a photo search and shows every matching photo in one grid. Unless a retained result list
 * can be reused, onCreate trims and URL-encodes the intent's search text, appends it to the search
 * API URL and starts a request with a PhotosSearchCallback. showPhotos flattens the albums in
 * searchResults into one photo list, album by album, and swaps the loading layout for the grid.
 */
package com.elvivan.icampus.android.yale;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.HttpRequestTask;

import greendroid.app.GDActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PhotosSearchActivity extends GDActivity 
{
	static Boolean retainData = false;
	private RelativeLayout loadingLayout;
	private GridView photosGrid;
	/**
	 * Holds the list of albums; it must be set before showPhotos runs and is handed back on
	 * configuration change.
	 */
	List searchResults;
	
	final void showPhotos()
	{
        // Flattening keeps order: albums a1 and a2 holding 2 and 3 photos give 5 grid cells, with
        // a1's photos first.
        ArrayList photos = new ArrayList();
        
        for (PhotoAlbum photoAlbum : (List<PhotoAlbum>) searchResults)
        {
            for (PhotoItem photoItem : (ArrayList<PhotoItem>) photoAlbum.getPhotos())
            {
            	photos.add(photoItem);
            }        	
        }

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
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        
        PhotosSearchCallback searchCallback = new PhotosSearchCallback(this);
        
        List data = (List) getLastNonConfigurationInstance();
		if(retainData == true && data != null)
		{
			searchResults = data;
			showPhotos();
		}
		else
		{
			Bundle extras = getIntent().getExtras();
			if (extras != null){
				
					try 
					{
						// The extra must be present, since trim runs on it; for example, " red sox
						// " encodes to "red+sox".
						String searchString = URLEncoder.encode(extras.getString("EZA_SEARCH_STRING").trim(),"UTF-8");						
						new HttpRequestTask(searchCallback).execute(getString(R.string.kPhotosAPISearchURL)+searchString);
					}
					catch (UnsupportedEncodingException e) 
                    {
						// On this exception no request is made, so the loading layout stays
						// visible.
						return;
					}
			}
		}
    }

	@Override
	public Object onRetainNonConfigurationInstance() {
		return searchResults;
	} 
	
}
