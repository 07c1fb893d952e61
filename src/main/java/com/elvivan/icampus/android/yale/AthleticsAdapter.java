/*
 * Turns the activity's pages list of UpcomingGame objects into paged views. getView inflates or
 * reuses a layout, loads the home and away images through one image processor, and fills four text
 * fields. The constructor picks that processor once, so every view from one adapter gets the same
 * thumbnail mask. The count and the views read the activity's list anew on each call.
 */
package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import greendroid.widget.AsyncImageView;

/**
 * Shows the activity's pages list. Each page is an UpcomingGame with home and away images plus sport,
 * title, location and time text.
 */
final class AthleticsAdapter extends greendroid.widget.m
{

    public final int getCount()
    {
        // Reads the activity's list on each call rather than keeping a copy.
        return activity.pages.size();
    }

    public final Object getItem(int i)
    {
        activity.pages.get(i);
        return null;
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    public final View getView(int i, View view1, ViewGroup viewgroup)
    {
        UpcomingGame game = (UpcomingGame)activity.pages.get(i);
        // A non-null view1 is a recycled row and is reused as it is; only a null one is inflated,
        // with attachToRoot false so the parent's layout params apply without attaching the view
        // here.
        View view2 = view1;
        if (view2 == null)
            view2 = activity.getLayoutInflater().inflate(R.layout.paged_view_item, viewgroup, false);
        AsyncImageView asyncimageview = (AsyncImageView)view2.findViewById(R.id.home_async_image);
        AsyncImageView asyncimageview1 = (AsyncImageView)view2.findViewById(R.id.away_async_image);
        TextView textview = (TextView)view2.findViewById(R.id.athletics_paged_view_sport_text);
        TextView textview1 = (TextView)view2.findViewById(R.id.athletics_paged_view_title_text);
        TextView textview2 = (TextView)view2.findViewById(R.id.athletics_paged_view_location_text);
        TextView textview3 = (TextView)view2.findViewById(R.id.athletics_paged_view_datetime_text);
        // Both images share the one processor chosen in the constructor.
        asyncimageview.a(imageProcessor);
        asyncimageview1.a(imageProcessor);
        asyncimageview.a(game.getHomeImageUrl());
        asyncimageview1.a(game.getAwayImageUrl());
        // Null fields are skipped, leaving whatever text the layout or the reused view already
        // holds.
        if (game.getSport() != null)
            textview.setText(game.getSport());
        if (game.getTitle() != null)
            textview1.setText(game.getTitle());
        if (game.getLocation() != null)
            textview2.setText(game.getLocation());
        if (game.getDateTime() != null)
            textview3.setText(game.getDateTime());
        return view2;
    }

    final AthleticsActivity activity;
    private greendroid.b.g imageProcessor;

    public AthleticsAdapter(AthleticsActivity athleticsActivity, Context context)
    {
        super();
        activity = athleticsActivity;
        // Both values come in pixels for the current screen density, so the mask scales with the
        // device.
        int size = context.getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.thumbnail_radius);
        // Thumbnails are randomly masked either with rounded corners or as an octagon
        if (Math.random() >= 0.5D)
        {
            imageProcessor = new greendroid.b.a(new greendroid.b.l(size, size, android.widget.ImageView.ScaleType.CENTER_CROP), new greendroid.b.k(radius));
        } else
        {
            // Traces an octagon clockwise from the top edge, with each corner cut back by radius
            // on both sides; for size 64 and radius 8 the vertices are (8,0), (56,0), (64,8),
            // (64,56), (56,64), (8,64), (0,56) and (0,8).
            Path path = new Path();
            path.moveTo((float)radius, 0.0F);
            path.lineTo((float)(size - radius), 0.0F);
            path.lineTo(size, radius);
            path.lineTo(size, size - radius);
            path.lineTo((float)(size - radius), size);
            path.lineTo((float)radius, size);
            path.lineTo(0.0F, size - radius);
            path.lineTo(0.0F, radius);
            path.close();
            // ARGB_8888 keeps an alpha channel, so the area outside the octagon can stay
            // transparent.
            Bitmap bitmap = Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The octagon is filled opaque red, and the rest of the new bitmap stays transparent.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
            paint.setColor(0xffff0000);
            canvas.drawPath(path, paint);
            imageProcessor = new greendroid.b.a(new greendroid.b.l(size, size, android.widget.ImageView.ScaleType.FIT_XY), new greendroid.b.k(bitmap));
        }
    }

}
