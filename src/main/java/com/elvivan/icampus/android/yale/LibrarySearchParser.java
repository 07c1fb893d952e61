/*
 * Turns a search-result XML string into a list of Book objects and records the paging counts found
 * beside them. fetch attaches android.sax listeners to the paths data/entries/entry and to the
 * children of data, then runs one parse. A single Book is reset when each entry opens, filled
 * field by field as its child elements close, and copied into the result list when the entry
 * closes.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class LibrarySearchParser extends BaseParser {
    /** The XML to parse. */
    private String xml;

    /**
     * Set from next_record_position during fetch; it stays 0 when that element is absent or empty.
     */
    public Integer nextPosition = 0;

    /**
     * Set from total_records in the same way; text that is not an integer makes the whole parse
     * fail.
     */
    public Integer totalRecords = 0;

    public Integer offset = 0;

    /**
     * Instantiates a new library search parser.
     *
     * @param xml
     *            the XML to parse
     */
    public LibrarySearchParser(String xml) {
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
        // Every listener below shares this one Book, so entries must not nest: the reset at entry
        // start and the copy at entry end keep each record separate. The copies keep their own
        // isbn and contributor lists because reset replaces those lists rather than clearing them.
        Book book = new Book();

        RootElement root = new RootElement("data");
        ArrayList items = new ArrayList();

        Element entries = root.getChild("entries");

        Element item = entries.getChild("entry");
        Element isbns = item.getChild("isbns");
        Element isbn = isbns.getChild("isbn");

        Element contributors = item.getChild("contributors");
        Element contributor = contributors.getChild("contributor");

        item.setStartElementListener(new BookStartListener(this, book));
        item.setEndElementListener(new BookEndListener(this, items, book));

        // Grab the total records and next position
        root.getChild("next_record_position").setEndTextElementListener(new NextPositionListener(this));
        root.getChild("total_records").setEndTextElementListener(new TotalRecordsListener(this));

        // Grab the book details
        item.getChild("uid").setEndTextElementListener(new BookUidListener(this, book));
        item.getChild("title").setEndTextElementListener(new BookTitleListener(this, book));
        item.getChild("publisher").setEndTextElementListener(new PublisherListener(this, book));
        // creator and author both call setAuthor, so whichever element closes later within an
        // entry wins.
        item.getChild("creator").setEndTextElementListener(new CreatorListener(this, book));
        item.getChild("author").setEndTextElementListener(new AuthorListener(this, book));
        item.getChild("date").setEndTextElementListener(new PublishDateListener(this, book));
        item.getChild("format").setEndTextElementListener(new FormatListener(this, book));
        item.getChild("language").setEndTextElementListener(new LanguageListener(this, book));
        item.getChild("type").setEndTextElementListener(new TypeListener(this, book));
        item.getChild("call_number").setEndTextElementListener(new CallNumberListener(this, book));
        isbn.setEndTextElementListener(new IsbnListener(this, book));
        contributor.setEndTextElementListener(new ContributorListener(this, book));

        try {
            Xml.parse(this.xml, root.getContentHandler());
        } catch (Exception e) {
            // SAX errors and exceptions thrown inside listeners, such as a failed
            // Integer.parseInt, leave fetch as an unchecked exception.
            throw new RuntimeException(e);
        }

        return items;
    }
}
