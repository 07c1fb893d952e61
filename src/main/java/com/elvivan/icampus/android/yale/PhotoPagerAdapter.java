/*
 * Reads count and items straight from PhotoViewerActivity.photos on each call, so it follows
 * whatever list the activity holds, and each page is a plain AsyncImageView.
 */
package com.elvivan.icampus.android.yale;

import android.view.View;
import android.view.ViewGroup;

import greendroid.widget.AsyncImageView;

/**
 * Gives the viewer one page per photo, showing the full-size image at its link URL.
 */
final class PhotoPagerAdapter extends greendroid.widget.m
{

    public PhotoPagerAdapter(PhotoViewerActivity photoViewerActivity)
    {
        super();
        activity = photoViewerActivity;
    }

    public final int getCount()
    {
        return activity.photos.size();
    }

    public final Object getItem(int i)
    {
        return activity.photos.get(i);
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        AsyncImageView image;
        // Inflates only when no page is given for reuse; the URL below is set on every call so a
        // reused page shows photo i.
        if(view == null)
            image = (AsyncImageView)activity.getLayoutInflater().inflate(R.layout.photos_page, viewgroup, false);
        else
            image = (AsyncImageView)view;
        // The link URL, not the thumbnail the grid uses.
        image.a(((PhotoItem)activity.photos.get(i)).getLinkUrl());
        return image;
    }

    final PhotoViewerActivity activity;
}
