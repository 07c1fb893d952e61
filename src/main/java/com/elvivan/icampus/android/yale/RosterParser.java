/*
 * Turns a roster XML string into a list of Player records using Android's SAX element tree.
 * Per-field text listeners fill one Player, which is copied into the list as each player element
 * ends.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

/**
 * Parse XML response 
 * 
 *
 */
public final class RosterParser extends BaseParser
{
	private String xmlText;
	
	public RosterParser(String xmlText)
	{
		this.xmlText = xmlText;		
	}

	/**
	 * {@inheritDoc}
	 */
	public final List parse()
	{
		// One Player receives every field, and the end listener stores a copy, so the list holds
		// separate objects.
		final Player player = new Player();
		RootElement root = new RootElement("data");
		final List list = new ArrayList();
		// Only the path data/players/player/<field> is matched; elements elsewhere in the document
		// are ignored.
		Element players = root.getChild("players");
		Element playerItem = players.getChild("player");
		playerItem.setEndElementListener(new PlayerEndListener(this, list, player));
		Element number = playerItem.getChild("number");
		number.setEndTextElementListener(new PlayerNumberListener(this, player));
		Element name = playerItem.getChild("name_details");
		name.setEndTextElementListener(new PlayerNameListener(this, player));
		Element homeTown = playerItem.getChild("hometown_details");
		homeTown.setEndTextElementListener(new PlayerHometownListener(this, player));
		Element position = playerItem.getChild("position_details");
		position.setEndTextElementListener(new PlayerPositionListener(this, player));
		Element imageUrl = playerItem.getChild("image_url");
		imageUrl.setEndTextElementListener(new PlayerImageListener(this, player));		
		
		try {
			Xml.parse(xmlText, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}	
}
