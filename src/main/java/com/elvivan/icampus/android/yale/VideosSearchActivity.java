/*
 * Searches videos and shows the results grouped by category, then plays a tapped video. Unless a
 * retained list can be reused, onCreate trims and URL-encodes the intent's search text and
 * requests the search URL with a VideosSearchCallback. showResults writes a section header for
 * each category followed by its videos, then swaps the loading layout for the list.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.NoteItem;
import com.elvivan.icampus.android.shared.SectionItem;

import greendroid.app.GDListActivity;
import greendroid.widget.h;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class VideosSearchActivity extends GDListActivity 
{
	static Boolean retainData = false;
	private RelativeLayout loadingLayout;
	private ListView resultList;
	/**
	 * Holds the categories with their matching videos; read by showResults and returned on
	 * configuration change.
	 */
	List searchResults;
	
    /**
     * Header rows are mixed in, so a row position does not index searchResults; each video row
     * carries its Video as its tag instead.
     */
    final void showResults()
    {
    	h resultList = new h(this);
    	
        SectionItem sectionElement;
        NoteItem noteElement;
        
        // For example, categories A with 2 videos and B with 1 give the rows: header A, video,
        // video, header B, video, so positions 0 and 3 are headers.
        for(VideoCategory category : (List<VideoCategory>)searchResults)
        {
        	sectionElement = new SectionItem(category.getName());   	
        	resultList.a(sectionElement);
        	for (Video video : (ArrayList<Video>) category.getVideos())
            {
        		noteElement = new NoteItem(video.getName(), video.getAuthor(), video.getDescription(), video.getDate());
        		noteElement.setTag(video);
        		resultList.a(noteElement);
            }        	
        }
        
        a(resultList);
        loadingLayout.setVisibility(View.GONE);
        this.resultList.setVisibility(View.VISIBLE);
    }
    
    @Override
    protected final void a(ListView l, int position) 
    {
    	// The row's own tag, not its position, picks the video.
    	NoteItem note = (NoteItem) l.getAdapter().getItem(position);
    	Video video = (Video) note.getTag();
    	
    	Intent playVideo = new Intent(Intent.ACTION_VIEW);
    	playVideo.setData(Uri.parse(video.getUrl().toString()));
    	startActivity(playVideo);
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_list);
        
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        resultList = (ListView) findViewById(android.R.id.list);
        
        VideosSearchCallback callback = new VideosSearchCallback(this);
        
        List data = (List) getLastNonConfigurationInstance();
		// Reused only if the static flag is set and a list was retained; otherwise a new search
		// starts.
		if(retainData == true && data != null)
		{
			searchResults = data;
			showResults();
		}
		else
		{
			Bundle extras = getIntent().getExtras();
			if (extras != null){
				try
				{
					// The extra must be present, since trim runs on it; for example, " red sox "
					// becomes "red+sox".
					String searchString = URLEncoder.encode(extras.getString("EZA_SEARCH_STRING").trim(),"UTF-8");					
					new HttpRequestTask(callback).execute(getString(R.string.kVideosAPISearchURL)+searchString);
				}
				catch (UnsupportedEncodingException e) 
				{
					// No request is made, so the loading layout stays visible.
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
