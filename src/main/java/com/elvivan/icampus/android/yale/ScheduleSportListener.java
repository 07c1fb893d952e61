/*
 * Stores each sport element's text on the EventBuilder shared by ScheduleParser's field listeners,
 * replacing the previous value.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class ScheduleSportListener implements EndTextElementListener {
    final ScheduleParser owner;
    private final EventBuilder builder;

    ScheduleSportListener(ScheduleParser parser, EventBuilder builder) {
        owner = parser;
        this.builder = builder;
    }

    public final void end(String field) {
        builder.setSport(field);
    }
    
}
