/*
 * Converts a schedule XML string into a list of event records with Android's SAX element tree.
 * Nine text listeners write sport, title, location, date-time, both image URLs, both scores and
 * outcome into one shared EventBuilder. EventEndListener adds that builder's copy() to the list as
 * each event element closes.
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
 */
public final class ScheduleParser extends BaseParser 
{
	private String xmlText;
	
	public ScheduleParser(String xmlText)
	{
		this.xmlText = xmlText;		
	}

	/**
	 * {@inheritDoc}
	 */
	public final List parse()
	{
		// One builder is reused for every event, and only the copies made at each event end reach
		// the returned list.
		final EventBuilder record = new EventBuilder();
		RootElement root = new RootElement("data");
		final List list = new ArrayList();
		// Matches data/events/event/<field> only, and names are case-sensitive, so homeImageURL
		// must appear with exactly that spelling.
		Element events = root.getChild("events");		
		Element eventItem = events.getChild("event");
		eventItem.setEndElementListener(new EventEndListener(this, list, record));
		Element sport = eventItem.getChild("sport");
		sport.setEndTextElementListener(new ScheduleSportListener(this, record));
		Element title = eventItem.getChild("title");
		title.setEndTextElementListener(new ScheduleTitleListener(this, record));
		Element location = eventItem.getChild("location");
		location.setEndTextElementListener(new ScheduleLocationListener(this, record));
		Element dateTime = eventItem.getChild("datetime");
		dateTime.setEndTextElementListener(new ScheduleDateTimeListener(this, record));
		Element homeImageUrl = eventItem.getChild("homeImageURL");
		homeImageUrl.setEndTextElementListener(new ScheduleHomeImageUrlListener(this, record));
		Element awayImageUrl = eventItem.getChild("awayImageURL");
		awayImageUrl.setEndTextElementListener(new ScheduleAwayImageUrlListener(this, record));
		Element homeScore = eventItem.getChild("homeScore");
		homeScore.setEndTextElementListener(new ScheduleHomeScoreListener(this, record));
		Element awayScore = eventItem.getChild("awayScore");
		awayScore.setEndTextElementListener(new ScheduleAwayScoreListener(this, record));
		Element outcome = eventItem.getChild("outcome");
		outcome.setEndTextElementListener(new EventOutcomeListener(this, record));		
		
		try {
			// Xml.parse drives the listeners synchronously, so the list is complete when it
			// returns; any exception is wrapped as RuntimeException and no list is returned.
			Xml.parse(xmlText, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}
}
