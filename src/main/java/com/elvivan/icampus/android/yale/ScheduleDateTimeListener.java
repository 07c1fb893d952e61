/*
 * Stores each date-time element's text on the EventBuilder that ScheduleParser shares across its
 * field listeners, overwriting the previous value.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ScheduleDateTimeListener implements EndTextElementListener {
    final ScheduleParser owner;
    private final EventBuilder builder;
   
    ScheduleDateTimeListener(ScheduleParser parser, EventBuilder builder) {
        owner = parser;
        this.builder = builder;
    }
    
    public final void end(String field) {
        builder.setDateTime(field);
    }
}
