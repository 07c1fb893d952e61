/*
 * Copies each away-image-URL element's text onto the EventBuilder shared with ScheduleParser,
 * replacing any value from an earlier event.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ScheduleAwayImageUrlListener implements EndTextElementListener {
    final ScheduleParser owner;
    private final EventBuilder builder;
   
    ScheduleAwayImageUrlListener(ScheduleParser parser, EventBuilder builder) {
        owner = parser;
        this.builder = builder;
    }
    
    public final void end(String field) {
        builder.setAwayImageUrl(field);
    }
}
