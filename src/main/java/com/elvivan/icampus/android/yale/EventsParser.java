/*
 * Turns an events XML string into a list of Events with android.sax. Listeners on paths under a
 * data root write each item's field text into one reused Event, which is cleared at each item
 * start and copied into the list at each item end.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class EventsParser extends BaseParser {
	private String xml;
	
	public EventsParser(String xmlBody) {
		this.xml = xmlBody;
	}

	@Override
	public final List parse() {
		// This is the only mutable Event, and every listener below shares it; only the copies made
		// at item end reach the result.
		final Event currentEvent = new Event();
		RootElement root = new RootElement("data");
		final List events = new ArrayList();
		Element item = root.getChild("item");
		item.setStartElementListener(new EventItemStartListener(this, currentEvent));
		// The root-level color element is a sibling of item and gets its own listener on the same
		// shared Event.
		root.getChild("color").setEndTextElementListener(new EventDefaultColorListener(this, currentEvent));
		item.setEndElementListener(new EventItemEndListener(this, events, currentEvent));
		item.getChild("id").setEndTextElementListener(new EventIdListener(this, currentEvent));
		item.getChild("title").setEndTextElementListener(new EventTitleListener(this, currentEvent));
		item.getChild("description").setEndTextElementListener(new EventDescriptionListener(this, currentEvent));
		item.getChild("admission").setEndTextElementListener(new EventAdmissionListener(this, currentEvent));
		item.getChild("location").setEndTextElementListener(new EventLocationListener(this, currentEvent));
		item.getChild("startDate").setEndTextElementListener(new EventStartDateListener(this, currentEvent));
		item.getChild("endDate").setEndTextElementListener(new EventEndDateListener(this, currentEvent));
		item.getChild("allday").setEndTextElementListener(new EventAllDayListener(this, currentEvent));
		item.getChild("color").setEndTextElementListener(new EventColorListener(this, currentEvent));

	    
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Events are in document order, and the list is empty when no item elements appear.
		return events;
	}
}
