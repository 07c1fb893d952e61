package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import greendroid.widget.AsyncImageView;

import java.util.ArrayList;

/**
 * Grid of photo thumbnails; tapping one opens PhotoViewerActivity at that photo.
 */
public final class PhotoGridAdapter extends BaseAdapter
{

    public PhotoGridAdapter(Context context, ArrayList arraylist)
    {
        this.context = context;
        photos = arraylist;
    }

    public final int getCount()
    {
        return photos.size();
    }

    public final Object getItem(int position)
    {
        return photos.get(position);
    }

    public final long getItemId(int position)
    {
        return (long)position;
    }

    /**
     * Only new cells are inflated. The image and listener are set again on every call because a
     * recycled cell may show another position.
     */
    public final View getView(int position, View convertView, ViewGroup viewgroup)
    {
        AsyncImageView image;
        if(convertView == null)
        {
            image = (AsyncImageView)LayoutInflater.from(context).inflate(R.layout.photos_grid_item, viewgroup, false);
        } else
        {
            image = (AsyncImageView) convertView;
        }
        image.a(((PhotoItem)photos.get(position)).getThumbnailUrl());
        image.setOnClickListener(new PhotoGridClickListener(this, position));
        return image;
    }

    Context context;
    ArrayList photos;

}
