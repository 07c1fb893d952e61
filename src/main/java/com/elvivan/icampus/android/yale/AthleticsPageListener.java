/*
 * Keeps the athletics pager's arrows and title in step with the current page. Each page change
 * records the page in a static field, hides the left arrow on the first page and the right arrow
 * on the last, then refreshes the title.
 */
package com.elvivan.icampus.android.yale;

import android.view.View;

import greendroid.widget.p;

final class AthleticsPageListener implements p {
    
    final AthleticsActivity activity;
    
    AthleticsPageListener(AthleticsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void a(int page) {
    	
    	AthleticsActivity.savedPage = page;

        // With 5 pages maxPg is 4. With one page, page 0 matches both checks and both arrows are
        // hidden.
        final int maxPg = activity.pages.size() - 1;
        
        if (page == 0) {
            activity.leftArrow.setVisibility(View.INVISIBLE);
        } else {
            activity.leftArrow.setVisibility(View.VISIBLE);
        }
        
        if (page == maxPg) {
            activity.rightArrow.setVisibility(View.INVISIBLE);
        } else {
            activity.rightArrow.setVisibility(View.VISIBLE);
        }
        
        activity.updatePageTitle();
    }
}
