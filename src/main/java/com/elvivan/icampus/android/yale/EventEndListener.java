/*
 * Handles the end of each event element in a schedule parse by adding the shared EventBuilder's
 * copy() result to the caller's list, while ScheduleParser hands that same builder to every field
 * listener.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class EventEndListener implements EndElementListener 
{
    private final EventBuilder event;
    private final List list;

	final ScheduleParser parent;
    
    EventEndListener(ScheduleParser parent, List list, EventBuilder record) 
    {
        this.parent = parent;
        this.list = list;
        this.event = record;
    }

    public final void end() 
    {
        list.add(this.event.copy());
    }
}
