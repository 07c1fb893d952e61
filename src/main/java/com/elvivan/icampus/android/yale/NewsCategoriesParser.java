/*
 * Parses an XML string rooted at <data> into a list of NewsCategory. parse reads names and ids
 * only, while parseWithItems also reads each category's stories. Both methods register listeners
 * on one shared NewsCategory: a start listener, name and id listeners that fill it, and an end
 * listener that adds a copy to the result. Any failure during parsing is rethrown as
 * RuntimeException, and no partial list is returned.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Reads news categories from an XML string
 * 
 */

public final class NewsCategoriesParser extends BaseParser {
	
	private String xml;

    public NewsCategoriesParser(String str) {
    	xml = str;
    }
    
    @Override
    public List parse() {

        // One instance is cleared at each start, refilled per element and copied at each end.
        final NewsCategory news = new NewsCategory();
        final RootElement root = new RootElement("data");
        final List newsCategories = new ArrayList();
        final Element item = root.getChild("category");
        item.setStartElementListener(new NewsCategoryStartListener(this, news));
        item.setEndElementListener(new NewsCategoryEndListener(this, newsCategories, news));
        item.getChild("name").setEndTextElementListener(new NewsCategoryNameListener(this, news));
        item.getChild("id").setEndTextElementListener(new NewsCategoryIdListener(this, news));
    	
        try {
            Xml.parse(xml, root.getContentHandler());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return newsCategories;
    }

    /**
     * Reads search results: categories that each hold their matching items, in document order.
     * The shape read is
     * <data><category><name/><id/><item><title/><link/><description/><published/><image_url/></item>...</category>...</data>
     */
    public List parseWithItems() {

        // Both instances are reused for the whole document and refilled for each element; the
        // category end listener stores copies, so entries already in the list are not overwritten.
        final NewsCategory news = new NewsCategory();
        final NewsStory newsItem = new NewsStory();
        final RootElement root = new RootElement("data");
        final List newsCategories = new ArrayList();
        final Element item = root.getChild("category");
        item.setStartElementListener(new NewsCategoryStartListener(this, news));
        item.setEndElementListener(new NewsCategoryEndListener(this, newsCategories, news));
        item.getChild("name").setEndTextElementListener(new NewsCategoryNameListener(this, news));
        item.getChild("id").setEndTextElementListener(new NewsCategoryIdListener(this, news));
        final Element child = item.getChild("item");
        // Registered on the item end, so it runs after that item's title, link, description,
        // published and image_url text listeners have run.
        child.setEndElementListener(new NewsCategoryItemListener(this, news, newsItem));
        child.getChild("title").setEndTextElementListener(new NewsItemTitleListener(this, newsItem));
        // A link that is not a valid URL, or a published value that does not match NewsStory's
        // date pattern, throws from the setter and aborts the whole parse.
        child.getChild("link").setEndTextElementListener(new NewsItemLinkListener(this, newsItem));
        child.getChild("description").setEndTextElementListener(new NewsItemDescriptionListener(this, newsItem));
        child.getChild("published").setEndTextElementListener(new NewsItemPublishedListener(this, newsItem));
        child.getChild("image_url").setEndTextElementListener(new NewsItemImageUrlListener(this, newsItem));

        try {
            Xml.parse(xml, root.getContentHandler());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return newsCategories;
    }
}
