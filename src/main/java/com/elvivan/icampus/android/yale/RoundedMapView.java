/*
 * A layout that holds one clickable, zoomable map and paints a rounded-corner frame over it. After
 * the children draw, dispatchDraw lays a cached white mask with a transparent rounded hole on top.
 * onLayout drops the cache so the next draw rebuilds the mask at the new width.
 */
package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.maps.MapView;

public class RoundedMapView extends LinearLayout {

	private MapView mapView;
	private Bitmap maskBitmap;
	
	public RoundedMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		mapView = new MapView(getContext(), getContext().getString(R.string.google_map_api_key_debug));
		mapView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		mapView.setClickable(true);
		mapView.setBuiltInZoomControls(true);
		mapView.getController().setZoom(14);
		
		addView(mapView);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);	
		if (maskBitmap == null) {
			
			// The mask is always 500 px tall whatever the view's height; only its width follows
			// the view.
			maskBitmap = Bitmap.createBitmap(getWidth(), 500, Bitmap.Config.ARGB_8888); 
			 
			Canvas maskCanvas = new Canvas(maskBitmap);
			RectF deviceRect = new RectF(0, 0, getWidth(), 500);
			// The hole is inset 10 px on the left, top and right, and runs to the mask's bottom
			// edge.
			RectF mRect = new RectF(10, 10, getWidth() - 10, 500);
			
			// The radius scales with width: a 360 px wide view gets 20 px corners.
			float cornerRadius = getWidth() / 18.0f;
			
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// The Light theme's background, so the corners outside the round rect show it.
			paint.setColor(Color.WHITE);
			
			maskCanvas.drawRect(deviceRect, paint);
	        // With SRC_OUT over the opaque white fill, the round rect clears every pixel it
	        // covers, leaving white only outside it.
	        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
	        maskCanvas.drawRoundRect(mRect, cornerRadius, cornerRadius, paint);
			
		}
		
		// Drawn after super.dispatchDraw, so the mask sits above the map.
		canvas.drawBitmap(maskBitmap, 0, 0, null);
		
		
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);		
		// Forces a rebuild, since a cached mask would keep the old width.
		maskBitmap = null;
	}
	
}
