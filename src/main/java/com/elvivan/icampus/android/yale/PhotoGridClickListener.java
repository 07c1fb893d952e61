/*
 * Built for each grid cell by PhotoGridAdapter.getView, it packs the adapter's list and the cell's
 * position into an Intent for PhotoViewerActivity.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.view.View;

/**
 * Opens the photo viewer on all the grid's photos, at the tapped one.
 */
final class PhotoGridClickListener implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, PhotoViewerActivity.class);
        // The list's items must be Parcelable; PhotoItemCreator rebuilds them in the viewer.
        intent.putParcelableArrayListExtra("eza_photoArray", adapter.photos);
        intent.putExtra("eza_selected_photo", position);
        adapter.context.startActivity(intent);
    }

    final PhotoGridAdapter adapter;
    /**
     * Fixed when the cell is bound; a recycled cell gets a new listener.
     */
    private final int position;

    PhotoGridClickListener(PhotoGridAdapter photogridadapter, int i)
    {
        super();
        adapter = photogridadapter;
        position = i;
    }
}
