/*
 * Takes the text of each outcome element and stores it on the one EventBuilder that ScheduleParser
 * shares with its other listeners.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EventOutcomeListener implements EndTextElementListener
{
	private final EventBuilder builder;
	final ScheduleParser parent;
	
	EventOutcomeListener(ScheduleParser parent, EventBuilder builder)
	{
		this.parent = parent;
		this.builder = builder; 
	}

	public final void end(String body)
	{
		this.builder.setOutcome(body);	
	}
}
