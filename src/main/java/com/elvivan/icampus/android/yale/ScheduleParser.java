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
public final class ScheduleParser extends ContactLoader 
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
		// One EventBuilder is shared by all listeners below and reused for every event element.
		final EventBuilder record = new EventBuilder();
		// Handles only data/events/event and its listed children; other elements are skipped.
		RootElement root = new RootElement("data");
		final List list = new ArrayList();
		Element events = root.getChild("events");		
		Element eventItem = events.getChild("event");
		// Registered on event itself, so it fires after the children's text listeners for that
		// event.
		eventItem.setEndElementListener(new EventEndListener(this, list, record));
		Element primaryField = eventItem.getChild("sport");
		primaryField.setEndTextElementListener(new PrimaryFieldListener(this, record));
		Element secondaryField = eventItem.getChild("title");
		secondaryField.setEndTextElementListener(new SecondaryFieldListener(this, record));
		Element tertiaryField = eventItem.getChild("location");
		tertiaryField.setEndTextElementListener(new TertiaryFieldListener(this, record));
		Element quaternaryField = eventItem.getChild("datetime");
		quaternaryField.setEndTextElementListener(new QuaternaryFieldListener(this, record));
		Element quinaryField = eventItem.getChild("homeImageURL");
		quinaryField.setEndTextElementListener(new QuinaryFieldListener(this, record));
		Element senaryField = eventItem.getChild("awayImageURL");
		senaryField.setEndTextElementListener(new SenaryFieldListener(this, record));
		Element septenaryField = eventItem.getChild("homeScore");
		septenaryField.setEndTextElementListener(new SeptenaryFieldListener(this, record));
		Element octonaryField = eventItem.getChild("awayScore");
		octonaryField.setEndTextElementListener(new OctonaryFieldListener(this, record));
		Element outcome = eventItem.getChild("outcome");
		outcome.setEndTextElementListener(new EventOutcomeListener(this, record));		
		
		try {
			// Listeners run inside this call; any failure is rethrown unchecked and no list is
			// returned.
			Xml.parse(xmlText, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}
}
