package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import org.xml.sax.Attributes;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the emergency contacts and locations from one XML body of this shape:
 *
 * <pre>
 * &lt;data&gt;
 *   &lt;contacts&gt;
 *     &lt;contact&gt;&lt;type&gt;phone&lt;/type&gt;&lt;name&gt;Campus Police&lt;/name&gt;&lt;phone&gt;203-555-0100&lt;/phone&gt;&lt;url&gt;&lt;/url&gt;&lt;/contact&gt;
 *   &lt;/contacts&gt;
 *   &lt;locations&gt;
 *     &lt;location&gt;&lt;name&gt;Blue phone 1&lt;/name&gt;&lt;latitude&gt;41.3111&lt;/latitude&gt;&lt;longitude&gt;-72.9289&lt;/longitude&gt;&lt;/location&gt;
 *   &lt;/locations&gt;
 * &lt;/data&gt;
 * </pre>
 *
 * Contacts become EmergencyContacts (type, name, phone, url), locations EmergencyLocations
 * (name, latitude, longitude). Each get method walks the whole document again. Parse errors are
 * rethrown unchecked.
 */
public final class EmergencyInfoParser {
	private String xml;

	public EmergencyInfoParser(String xmlBody) {
		this.xml = xmlBody;
	}

	/**
	 * Collects data/contacts/contact elements. One EmergencyContact is reused: it is cleared at each
	 * contact start and copied into the list at contact end.
	 */
	public final List getContacts() {
		final EmergencyContact currentObject = new EmergencyContact();
		RootElement root = new RootElement("data");
		final List contacts = new ArrayList();
		Element item = root.getChild("contacts").getChild("contact");
		item.setStartElementListener(new StartElementListener() {
			public void start(Attributes attributes) {
				currentObject.clear();
			}
		});
		item.setEndElementListener(new EndElementListener() {
			public void end() {
				contacts.add(currentObject.copy());
			}
		});
		item.getChild("type").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				currentObject.setType(body);
			}
		});
		item.getChild("name").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				currentObject.setTitle(body);
			}
		});
		item.getChild("phone").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				currentObject.setPhone(body);
			}
		});
		item.getChild("url").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				currentObject.setUrl(body);
			}
		});
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return contacts;
	}

	/**
	 * Collects data/locations/location elements the same way into EmergencyLocations.
	 */
	public final List getLocations() {
		final EmergencyLocation currentObject = new EmergencyLocation();
		RootElement root = new RootElement("data");
		final List locations = new ArrayList();
		Element item = root.getChild("locations").getChild("location");
		item.setStartElementListener(new StartElementListener() {
			public void start(Attributes attributes) {
				currentObject.clear();
			}
		});
		item.setEndElementListener(new EndElementListener() {
			public void end() {
				locations.add(currentObject.copy());
			}
		});
		item.getChild("name").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				currentObject.setTitle(body);
			}
		});
		item.getChild("latitude").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				currentObject.setLatitude(body);
			}
		});
		item.getChild("longitude").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				currentObject.setLongitude(body);
			}
		});
		try {
			Xml.parse(this.xml, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return locations;
	}
}
