/*
 * Writes the text of each number element onto the shared Player via setNumber, which trims it and
 * throws on a null body.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerNumberListener implements EndTextElementListener
{
	private final Player builder;
	final RosterParser parent;
	
	PlayerNumberListener(RosterParser parent, Player builder)
	{
		this.parent = parent;
		this.builder = builder; 
	}

	public final void end(String body)
	{
		this.builder.setNumber(body);	
	}
}
