/*
 * Puts the text of each image_url element into the shared roster Player as its trimmed image URL,
 * ready for PlayerEndListener's copy.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerImageListener implements EndTextElementListener 
{
	private final Player builder;
	final RosterParser parent;
	
	PlayerImageListener(RosterParser parent, Player builder) 
	{
		this.parent = parent;
		this.builder = builder; 
	}

	public final void end(String body)
	{
		this.builder.setImageUrl(body);
	}
}
