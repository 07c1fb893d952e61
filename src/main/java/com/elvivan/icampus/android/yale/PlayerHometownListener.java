/*
 * Stores the text of each hometown_details element, trimmed by setHometown, on the Player that
 * RosterParser shares with its other listeners.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerHometownListener implements EndTextElementListener 
{		
	private final Player builder;
	final RosterParser parent;
	
	PlayerHometownListener(RosterParser parent, Player builder) 
	{
		this.parent = parent;
		this.builder = builder; 
	}

	public final void end(String body)
	{
		this.builder.setHometown(body);
	}
}
