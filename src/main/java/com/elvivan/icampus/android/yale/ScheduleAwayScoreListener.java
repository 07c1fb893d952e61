package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ScheduleAwayScoreListener implements EndTextElementListener {
    final ScheduleParser owner;
    private final EventBuilder builder;
   
    ScheduleAwayScoreListener(ScheduleParser parser, EventBuilder builder) {
        owner = parser;
        this.builder = builder;
    }
    
    /**
     * Overwrites the shared builder's away score with this element's text each time.
     */
    public final void end(String field) {
        builder.setAwayScore(field);
    }
}
