package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ScheduleHomeScoreListener implements EndTextElementListener {
    final ScheduleParser owner;
    private final EventBuilder builder;
   
    ScheduleHomeScoreListener(ScheduleParser parser, EventBuilder builder) {
        owner = parser;
        this.builder = builder;
    }
    
    /**
     * Overwrites the shared builder's home score with this element's text each time.
     */
    public final void end(String field) {
        builder.setHomeScore(field);
    }
}
