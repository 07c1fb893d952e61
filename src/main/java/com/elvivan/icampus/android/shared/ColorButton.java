/*
 * Builds a Button that shows the given text in white over a layered background whose bottom layer
 * is tinted with the given color string, and keeps the key, text and color so callers can read
 * them back.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.widget.Button;

public final class ColorButton extends Button {

	private final String key;
	private final String text;
	private final long startTime;
	private final long endTime;
	private final int position;
	private final String color;
	public final float width;
	public final float height;
	public final float radius;
	public final float alpha;
	
	public ColorButton(Context context, String key, String text,  
			long startTime, long endTime, String color, int position, 
			float width, float height, float radius, float alpha) {
		
		super(context);
		this.key = key;
		this.text = text;
		this.startTime = startTime;
		this.endTime = endTime;
		this.position = position;
		this.color = color;

		setText(this.text);
		this.width = width;
		this.height = height;
		this.radius = radius;
		this.alpha = alpha;
			
		// Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException for an unknown color, so a bad color string makes the
		// constructor fail.
		int colorInt = Color.parseColor(this.color);
		Resources res = context.getResources();
		LayerDrawable colorDrawable = (LayerDrawable) res.getDrawable(Drawables.colorButtonBackground);
		// SRC_ATOP paints the color only where layer 0 is opaque, so with "#FF0000" that layer
		// keeps its outline but turns red, while upper layers are drawn unchanged.
		colorDrawable.getDrawable(0).setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
		
		this.setTextColor(Color.WHITE);
		this.setBackgroundDrawable(colorDrawable);
	}

    public final String getColor() {
        return this.color;
    }
    
    public final String getButtonText() {
        return this.text;
    }
    
    public final String getKey() {
        return this.key;
    }
  
}
