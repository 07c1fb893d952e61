/*
 * Parses an XML string of <locations><location> elements into a list of LocationItem. One
 * LocationItem is shared by every field listener, which write name, id, type, latitude and
 * longitude into it. MapLocationEndListener adds a copy of that item to the result at the end of
 * each location element. Nothing clears the shared item between elements, so a field missing from
 * one location keeps the value it had in the previous one.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Reads location data from an XML string.
 * 
 */

public final class LocationXmlParser extends BaseParser {
	
	private String xml;

    public LocationXmlParser(String str) {
    	xml = str;
    }
    
    @Override
    public List parse() {

        final LocationItem location = new LocationItem();
        final RootElement root = new RootElement("locations");
        final List locations = new ArrayList();
        final Element item = root.getChild("location");
        item.setEndElementListener(new MapLocationEndListener(this, locations, location));
        item.getChild("name").setEndTextElementListener(new LocationNameListener(this, location));
        item.getChild("id").setEndTextElementListener(new LocationIdListener(this, location));
        item.getChild("type").setEndTextElementListener(new LocationTypeListener(this, location));
        item.getChild("latitude").setEndTextElementListener(new MapLocationLatitudeListener(this, location));
        item.getChild("longitude").setEndTextElementListener(new MapLocationLongitudeListener(this, location));
        
        try {
        	Xml.parse(xml, root.getContentHandler());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return locations;
    }
}
