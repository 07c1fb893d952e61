/*
 * Reads one location-details XML string in two passes. parseLocation fills the public location
 * field through listeners that write into parser.location, and parseHours builds a list of per-day
 * Sections. Each call creates its own element tree and parses the whole string again.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class LibraryLocationDetailsParser extends BaseParser {
	private String xml;
	/**
	 * This object is created once per parser and returned by parseLocation itself, so repeated
	 * calls write into the same object the caller already holds.
	 */
	public final LibraryLocation location = new LibraryLocation();

	
	public LibraryLocationDetailsParser(String xmlBody) {
		this.xml = xmlBody;
	}

	public final List parseHours() {
		// One Section is reused for every day: HoursStartListener clears it at each item start,
		// and SectionCollector receives it with the result list at each item end.
		final Section currentDay = new Section();
		RootElement root = new RootElement("data");
		final List messages = new ArrayList();
		Element hours = root.getChild("hours_of_operation");
		Element item = hours.getChild("item");
		// Interval text is caught only at data/hours_of_operation/item/time_intervals/interval;
		// interval elements anywhere else under item are ignored.
		Element timeIntervals = item.getChild("time_intervals").getChild("interval");
		item.setStartElementListener(new HoursStartListener(this, currentDay));
		item.setEndElementListener(new SectionCollector(this, messages, currentDay));
		item.getChild("day").setEndTextElementListener(new SectionTitleListener(this, currentDay));
		timeIntervals.setEndTextElementListener(new SectionLineListener(this, currentDay));
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return messages;
	}

	/**
	 * Reads the single data/location element into the location field. No new LibraryLocation is
	 * created per call, and parse errors are rethrown unchecked.
	 */
	public final LibraryLocation parseLocation() {
		RootElement root = new RootElement("data");
		Element item = root.getChild("location");
		item.setStartElementListener(new LocationDetailsStartListener(this));
		item.setEndElementListener(new NoopEndListener(this));
		item.getChild("uid").setEndTextElementListener(new LocationDetailsIdListener(this));
		item.getChild("title").setEndTextElementListener(new LocationDetailsTitleListener(this));
		item.getChild("latitude").setEndTextElementListener(new LocationDetailsLatitudeListener(this));
		item.getChild("longitude").setEndTextElementListener(new LocationDetailsLongitudeListener(this));
		item.getChild("thumbnail_url").setEndTextElementListener(new LocationDetailsThumbnailListener(this));
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return location;
	}
}
