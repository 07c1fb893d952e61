/*
 * Stores the text of each position_details element as the shared Player's trimmed position, before
 * PlayerEndListener copies the finished record.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerPositionListener implements EndTextElementListener 
{
	private final Player builder;
	final RosterParser parent;
	
	PlayerPositionListener(RosterParser parent, Player builder) 
	{
		this.parent = parent;
		this.builder = builder; 
	}

	public final void end(String body)
	{
		this.builder.setPosition(body);
	}
	
}
