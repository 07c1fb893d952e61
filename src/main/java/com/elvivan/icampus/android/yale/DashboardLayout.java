package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Custom dashboard layout to support the centering of dashboard items on multiple x rows
 */
public class DashboardLayout extends ViewGroup {
	
	/**
	 * Set in onMeasure and read in onLayout, so layout relies on a prior measure pass.
	 */
	private int maxChildWidth = 0;
	private int maxChildHeight = 0;
	
	public DashboardLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}
	
	public DashboardLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;

		int count = getChildCount();
		
		// Find number of views.
		int nShown = 0;
		for(int i = 0; i < count; i++) {
			View v = getChildAt(i);
			
			if(v.getVisibility() != View.GONE) {
				nShown++;
			}
		}

		// If no views, just exit!
		if(nShown == 0) {
			return;
		}

		// Raise the column count while the horizontal spacing gets closer
		// to the vertical spacing of three rows
		int phOld = Integer.MAX_VALUE;
		int ncol = 3;
		while(true) {
			int horzSpace = (width-maxChildWidth*ncol)/(ncol+1);
			int verSpace = (height-maxChildHeight*3)/4;
			int ph = Math.abs(verSpace-horzSpace);
			if(ncol * 3 != nShown) {
				ph *= 1;
			}
			if(ph >= phOld) {
				break;
			}
			ncol++;
			phOld = ph;
		}
		
		// The loop exits one past the best count, so step back. The result is never below 3.
		int nCols = ncol - 1;
		// Bump nRows because we could be dealing with a decimal.
		int nRows = (nShown - 1) / (nCols) + 1;

		int spacing = (width-maxChildWidth*nCols)/(nCols+1);
		// Clamped to 0 when the widest child times nCols exceeds the width.
		int hSpacing = Math.max(0, spacing);
		int childWidth = (width - (nCols + 1) * hSpacing) / nCols;
		int yTopSpacing = 60;
		// A fixed 60px gap sits above each row and below the last, and the rows share the rest of
		// the height equally.
		int childHeight = (height - (nRows + 1) * yTopSpacing) / nRows;
		
		int ch = 0;
		for(int i = 0; i < count; i++) {
			View v = getChildAt(i);
			if(v.getVisibility() != GONE) {
				int row = ch / nCols;
				int col = ch % nCols;
				int newX = (col + 1) * hSpacing + childWidth * col;
				int newY = (row + 1) * yTopSpacing + row * childHeight;
				int newRight = newX + childWidth;
				// With zero spacing, the last column's right edge is set to this layout's width.
				if(hSpacing == 0 && col == nCols - 1) {
					newRight = width;
				}
				int newBottom = newY + childHeight;
				v.layout(newX, newY, newRight, newBottom);
				ch++;
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		maxChildWidth = 0;
		maxChildHeight = 0;
		int widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST);
		int heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
		int count = getChildCount();
		
		// The first pass finds the largest child. The second pass forces every visible child to
		// exactly that size.
		for(int i = 0; i < count; i++) {
			View v = getChildAt(i);
			if(v.getVisibility() != GONE) {
				v.measure(widthSpec, heightSpec);
				maxChildWidth = Math.max(maxChildWidth, v.getMeasuredWidth());
				maxChildHeight = Math.max(maxChildHeight, v.getMeasuredHeight());
			}
		}
		
		int childWidthSpec = MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
		
		for(int i = 0; i < count; i++) {
			View v = getChildAt(i);
			if(v.getVisibility() != GONE) {
				v.measure(childWidthSpec, childHeightSpec);
			}
		}
		
		// Own size is the largest child, limited by the parent's specs.
		setMeasuredDimension(resolveSize(maxChildWidth, widthMeasureSpec), resolveSize(maxChildHeight, heightMeasureSpec));
	}

}
