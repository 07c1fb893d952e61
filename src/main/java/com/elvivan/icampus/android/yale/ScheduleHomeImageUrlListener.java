/*
 * When the element closes, its text is stored as the home image URL on the EventBuilder passed to
 * the constructor.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ScheduleHomeImageUrlListener implements EndTextElementListener {
    final ScheduleParser owner;
    private final EventBuilder builder;
   
    ScheduleHomeImageUrlListener(ScheduleParser parser, EventBuilder builder) {
        owner = parser;
        this.builder = builder;
    }
    
    /**
     * Android's SAX layer calls this with the element's full text once the element closes.
     */
    public final void end(String field) {
        builder.setHomeImageUrl(field);
    }
}
