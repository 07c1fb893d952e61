/*
 * Lists the videos in one category and plays a tapped video. onCreate takes categoryID from the
 * intent and requests the category URL with a VideosItemsCallback, or reuses a retained list.
 * showVideos adds one note row per video, in list order, and swaps the loading layout for the
 * list. A click opens the video's URL with an ACTION_VIEW intent.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.NoteItem;

import greendroid.app.GDListActivity;
import greendroid.widget.h;

import java.util.List;

public class VideosItemsActivity extends GDListActivity 
{
	static Boolean retainData = false;
	private RelativeLayout loadingLayout;
	private ListView videoList;
	/**
	 * Rows map to this list by index, so it must be the list last passed to showVideos.
	 */
	List videos;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_list);
              
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        videoList = (ListView) findViewById(android.R.id.list);
        
        VideosItemsCallback callback = new VideosItemsCallback(this);
        
        List data = (List) getLastNonConfigurationInstance();
		// Reused only when the static flag is true and a list was retained; otherwise the category
		// is fetched again.
		if(retainData == true && data != null)
		{
			videos = data;
			showVideos(videos);
		}
		else
		{
			Bundle extras = getIntent().getExtras();
			if (extras != null)
			{
				String value = extras.getString("categoryID");
				Log.v("categoryID",value);
				// The category id is appended to the category URL without encoding.
				new HttpRequestTask(callback).execute(getString(R.string.kVideosAPICategoryURL)+value);
			}
			else
			{
				Log.v("FUCKED IT UP", "OOPS");
			}
		}
    }
	
    void showVideos(List videos)
    { 
    	//init data list
    	h videoList = new h(this);
    	NoteItem noteElement;
		
		String videoName;
		String videoDescription;
		String videoAuthor;
		String videoDate;
	    // One row per video in list order, so row n shows videos.get(n).
	    for(Video video : (List<Video>)videos)
	    { 
	    	//pull key values
	    	videoName = video.getName();
	    	videoDescription = video.getDescription();
	    	videoAuthor = video.getAuthor();
	    	videoDate = video.getDate();
	    	noteElement = new NoteItem(videoName, videoAuthor, videoDescription, videoDate);
	    	noteElement.setTag(AthleticsTeamActivity.class);
	    	videoList.a(noteElement);
	    }
	    
	    //create and attach the adapter
	    a(videoList);
	    
        loadingLayout.setVisibility(View.GONE);
        this.videoList.setVisibility(View.VISIBLE);
    }
    
    @Override
    protected final void a(ListView l, int position) 
    {
    	// Any installed app that handles the URL may open it; if none does, startActivity throws
    	// ActivityNotFoundException.
    	Intent playVideo = new Intent(Intent.ACTION_VIEW);
    	Video video = (Video)videos.get(position);
    	playVideo.setData(Uri.parse(video.getUrl().toString()));
    	startActivity(playVideo);
    }
    
	@Override
	public Object onRetainNonConfigurationInstance() {  
		return videos;
	} 
}
