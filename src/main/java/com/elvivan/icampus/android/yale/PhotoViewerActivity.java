/*
 * Shows a pager of photos passed in the launching intent and opens it at a chosen photo. The
 * position comes from the retained instance after a configuration change, or else from the intent.
 * It is handed back again on the next change.
 */
package com.elvivan.icampus.android.yale;

import android.os.Bundle;
import android.os.Message;

import greendroid.app.GDActivity;
import greendroid.widget.PagedView;
import greendroid.widget.p;

import java.util.ArrayList;

public class PhotoViewerActivity extends GDActivity {
    
    ArrayList photos = new ArrayList();
    Integer selectedPosition = 0;
    PagedView pagedView;
    
    private p pageListener = new PhotoPageListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_viewer);

        pagedView = (PagedView) findViewById(R.id.athletics_paged_view);
        pagedView.a(pageListener);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
          photos = extras.getParcelableArrayList("eza_photoArray");
          
          pagedView.a(new PhotoPagerAdapter(this));
          // getInt yields 0 when the extra is missing, so the viewer then starts at the first
          // photo.
          Integer selectedPhoto = extras.getInt("eza_selected_photo");
          System.out.println("SelectedPhoto: "+selectedPhoto);
          // A non-null value here is the position returned by onRetainNonConfigurationInstance
          // before a rotation, and it takes precedence over the intent's choice.
          Object data = getLastNonConfigurationInstance();
          
          if(data != null)
          {
        	  selectedPosition = (Integer) data;
          }
          else
          {
        	  selectedPosition = selectedPhoto;
          }
          
          Message msg = new Message();
          // The scroll is queued 10 ms later rather than done at once, after the adapter has been
          // set above.
          new ScrollToPhotoHandler(this, selectedPosition).sendMessageDelayed(msg, 10);
          // The title is one-based: position 2 with 10 photos reads "3 of 10".
          setTitle((selectedPosition+1)+" of "+photos.size());
        }
        
    }
    
    @Override
    public Object onRetainNonConfigurationInstance() {
        return selectedPosition;
    }
}
