package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class LibraryLocationDetailsParser extends BaseParser {
	private String xml;
	/**
	 * Filled in place by the parseLocation listeners and returned from that method, so repeated
	 * calls write into the same object.
	 */
	public final Volume location = new Volume();

	
	public LibraryLocationDetailsParser(String xmlBody) {
		this.xml = xmlBody;
	}

	/**
	 * Each data/hours_of_operation/item becomes one Section. Its day text is the title, and each
	 * time_intervals/interval text is passed to SectionLineListener, once per interval.
	 */
	public final List parseHours() {
		final Section currentVolume = new Section();
		RootElement root = new RootElement("data");
		final List messages = new ArrayList();
		Element volumes = root.getChild("hours_of_operation");
		Element item = volumes.getChild("item");
		Element timeIntervals = item.getChild("time_intervals").getChild("interval");
		item.setStartElementListener(new HoursStartListener(this, currentVolume));
		item.setEndElementListener(new SectionCollector(this, messages, currentVolume));
		item.getChild("day").setEndTextElementListener(new SectionTitleListener(this, currentVolume));
		timeIntervals.setEndTextElementListener(new SectionLineListener(this, currentVolume));
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return messages;
	}

	/**
	 * Reads the single data/location element into the location field. No new Volume is created per
	 * call, and parse errors are rethrown unchecked.
	 */
	public final Volume parseLocation() {
		RootElement root = new RootElement("data");
		Element volume = root.getChild("location");
		volume.setStartElementListener(new ItemStartListener(this));
		volume.setEndElementListener(new NoopEndListener(this));
		volume.getChild("uid").setEndTextElementListener(new ItemTitleListener2(this));
		volume.getChild("title").setEndTextElementListener(new ItemDescriptionListener(this));
		volume.getChild("latitude").setEndTextElementListener(new ItemLinkListener(this));
		volume.getChild("longitude").setEndTextElementListener(new LocationDetailsLongitudeListener(this));
		volume.getChild("thumbnail_url").setEndTextElementListener(new LocationDetailsThumbnailListener(this));
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return location;
	}
}
