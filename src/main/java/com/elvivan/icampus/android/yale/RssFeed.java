/*
 * Parses an RSS-style XML string whose root is data and collects one entry for each channel/item
 * element. The field listeners fill a single RssItem as each item's child elements close.
 * RssItemCollector runs when the item itself closes and receives both the result list and that
 * same instance.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class RssFeed extends BaseParser {
    /** The XML to parse. */
    private String xml;

    /**
     * Instantiates a new rss feed.
     *
     * @param xml
     *            the XML to parse
     */
    public RssFeed(String xml) {
        super();
        this.xml = xml;
    }

    /* (non-Javadoc)
     * @see com.elvivan.icampus.android.yale.BaseParser#fetch()
     */
    /**
     * Fetch.
     *
     * @return the list
     */
    @Override
    public final List fetch() {
        RssItem rssItem = new RssItem();

        RootElement root = new RootElement("data");
        ArrayList items = new ArrayList();

        Element channel = root.getChild("channel");
        Element item = channel.getChild("item");

        // This listener is on item itself, so it runs only after all of that item's child elements
        // have closed and their listeners have fired.
        item.setEndElementListener(new RssItemCollector(this, items, rssItem));
        item.getChild("title").setEndTextElementListener(new RssTitleListener(this, rssItem));
        item.getChild("link").setEndTextElementListener(new RssLinkListener(this, rssItem));
        item.getChild("description").setEndTextElementListener(new RssDescriptionListener(this, rssItem));
        item.getChild("pubDate").setEndTextElementListener(new RssPubDateListener(this, rssItem));
        item.getChild("image_url").setEndTextElementListener(new RssImageUrlListener(this, rssItem));

        try {
            Xml.parse(this.xml, root.getContentHandler());
        } catch (Exception e) {
            // Parse failures, and unchecked exceptions from the setters such as a malformed link
            // or date, both leave fetch as a RuntimeException.
            throw new RuntimeException(e);
        }

        return items;
    }
}
