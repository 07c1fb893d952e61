/*
 * Parses dashboard XML shaped as data/items/item, where each item has title, url, type and
 * thumbnailResource children, into a list of DashboardItem objects. Every text listener writes
 * into one shared item, and the end-of-item listener appends a copy of it.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class DashboardItemParser extends BaseParser
{

    public DashboardItemParser(String xml)
    {
        this.xml = xml;
    }

    public final List load()
    {
        return parseItems();
    }

    public final ArrayList parseItems()
    {
        // Never reset between items, so a child missing from one item keeps the previous item's
        // value in its copy.
        DashboardItem currentItem = new DashboardItem();
        RootElement rootelement = new RootElement("data");
        ArrayList arraylist = new ArrayList();
        Element element = rootelement.getChild("items").getChild("item");
        element.setEndElementListener(new ItemAddListener(this,arraylist, currentItem));
        element.getChild("title").setEndTextElementListener(new ItemTitleListener(this,currentItem));
        element.getChild("url").setEndTextElementListener(new ItemUrlListener(this,currentItem));
        element.getChild("type").setEndTextElementListener(new ItemTypeListener(this,currentItem));
        element.getChild("thumbnailResource").setEndTextElementListener(new ItemThumbnailListener(this,currentItem));
        try
        {
            Xml.parse(xml, rootelement.getContentHandler());
            return arraylist;
        }
        catch(Exception exception)
        {
            // Any parse failure comes out as an unchecked exception, and no partial list is
            // returned.
            throw new RuntimeException(exception);
        }
    }

	private String xml;
}
