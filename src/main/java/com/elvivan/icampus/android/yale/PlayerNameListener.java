/*
 * Sets the shared Player's trimmed name from each name_details element's text; that name is the
 * only field compareTo orders by.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerNameListener implements EndTextElementListener 
{
	private final Player builder;
	final RosterParser parent;
	
	PlayerNameListener(RosterParser parent, Player builder)
	{
		this.parent = parent;
		this.builder = builder; 
	}

	public final void end(String body)
	{
		this.builder.setName(body);
	}
	
}
