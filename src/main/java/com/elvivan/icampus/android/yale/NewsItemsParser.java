/*
 * Parses an XML string of <data><item> elements into a list of news stories. One NewsStory is
 * shared by the text listeners for title, link, description, published and image_url, which write
 * each element's text into it through its setters. NewsItemEndListener receives that same story
 * together with the result list at the end of each item. A malformed link or date throws from its
 * setter; that and any other parse failure is rethrown as RuntimeException, so no partial list is
 * returned.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Reads news items from an XML string
 * 
 */

public final class NewsItemsParser extends BaseParser {
	
	private String xml;

    public NewsItemsParser(String str) {
    	xml = str;
    }
    
    @Override
    public List parse() {

        final NewsStory news = new NewsStory();
        final RootElement root = new RootElement("data");
        final List newsItems = new ArrayList();
        final Element item = root.getChild("item");
        item.setEndElementListener(new NewsItemEndListener(this, newsItems, news));
        item.getChild("title").setEndTextElementListener(new NewsItemTitleListener(this, news));
        item.getChild("link").setEndTextElementListener(new NewsItemLinkListener(this, news));
        item.getChild("description").setEndTextElementListener(new NewsItemDescriptionListener(this, news));
        item.getChild("published").setEndTextElementListener(new NewsItemPublishedListener(this, news));
        item.getChild("image_url").setEndTextElementListener(new NewsItemImageUrlListener(this, news));
    	
        try {
            Xml.parse(xml, root.getContentHandler());
            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return newsItems;
    }
}
