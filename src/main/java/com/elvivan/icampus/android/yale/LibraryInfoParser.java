/*
 * Reads one XML string into either a list of LibraryContacts or a list of LibraryLocations using
 * android.sax. Each method builds its own element tree and parses the whole string again, so
 * calling both parses it twice. In both, a start listener, an end listener holding the result
 * list, and per-field text listeners all share one mutable object.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class LibraryInfoParser extends BaseParser {
	private String xml;
	
	public LibraryInfoParser(String xmlBody) {
		this.xml = xmlBody;
	}

	/**
	 * Collects data/contacts/contact elements. One LibraryContact is reused: it is cleared at each
	 * contact start and copied into the list at contact end. Parse errors are rethrown unchecked.
	 */
	public final List parseContacts() {
		final LibraryContact currentObject = new LibraryContact();
		RootElement root = new RootElement("data");
		// The list is returned as is: it holds contacts in document order and stays empty when no
		// contact elements appear under data/contacts.
		final List messages = new ArrayList();
		Element itemsDiv = root.getChild("contacts");
		Element item = itemsDiv.getChild("contact");
		item.setStartElementListener(new LibraryContactStartListener(this, currentObject));
		item.setEndElementListener(new LibraryContactEndListener(this, messages, currentObject));
		item.getChild("id").setEndTextElementListener(new LibraryContactIdListener(this, currentObject));
		item.getChild("title").setEndTextElementListener(new LibraryContactTitleListener(this, currentObject));
		item.getChild("email").setEndTextElementListener(new LibraryContactEmailListener(this, currentObject));
		// The XML name is phone_number, but the value reaches the phoneNumber field through
		// setPhoneNumber.
		item.getChild("phone_number").setEndTextElementListener(new LibraryContactPhoneListener(this, currentObject));
		item.getChild("url").setEndTextElementListener(new LibraryContactUrlListener(this, currentObject));
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return messages;
	}

	/**
	 * Uses the same pattern for data/locations/location into a reused LibraryLocation.
	 */
	public final List parseLocations() {
		// This reused object is separate from the one in parseContacts, so the two methods share
		// no state besides the xml string.
		final LibraryLocation currentObject = new LibraryLocation();
		RootElement root = new RootElement("data");
		final List messages = new ArrayList();
		Element itemsDiv = root.getChild("locations");
		Element item = itemsDiv.getChild("location");
		item.setStartElementListener(new LibraryLocationStartListener(this, currentObject));
		item.setEndElementListener(new LibraryLocationEndListener(this, messages, currentObject));
		// Location ids come from a uid element, not from id.
		item.getChild("uid").setEndTextElementListener(new LibraryLocationUidListener(this, currentObject));
		item.getChild("title").setEndTextElementListener(new LibraryLocationTitleListener(this, currentObject));
		item.getChild("latitude").setEndTextElementListener(new LibraryLocationLatitudeListener(this, currentObject));
		item.getChild("longitude").setEndTextElementListener(new LibraryLocationLongitudeListener(this, currentObject));
		item.getChild("thumbnail_url").setEndTextElementListener(new LibraryLocationThumbnailListener(this, currentObject));
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// The list is empty when data/locations holds no location element.
		return messages;
	}	
}
