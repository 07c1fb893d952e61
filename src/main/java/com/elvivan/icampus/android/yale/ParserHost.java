package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the video feeds from an XML string. The shapes read:
 * categories: <data><category><name/><id/></category>...</data>
 * videos:     <data><video><title/><description/><author/><date/><url/></video>...</data>
 * search:     <data><category><name/><id/><video>...as above...</video>...</category>...</data>
 */
final class ParserHost {

    private final String xml;

    ParserHost(String xml) {
        this.xml = xml;
    }

    /**
     * The categories as RecordBuilders with name and id.
     */
    final List parseCategories() {
        final List categories = new ArrayList();
        final RecordBuilder record = new RecordBuilder();
        final RootElement root = new RootElement("data");
        categoryElement(root, categories, record);
        parse(root);
        return categories;
    }

    /**
     * The videos of one category as PlayerBuilders.
     */
    final List parseVideos() {
        final RecordBuilder record = new RecordBuilder();
        final RootElement root = new RootElement("data");
        videoElement(root, record);
        parse(root);
        return record.getVideos();
    }

    /**
     * Search results: RecordBuilders holding their videos.
     */
    final List parseResults() {
        final List categories = new ArrayList();
        final RecordBuilder record = new RecordBuilder();
        final RootElement root = new RootElement("data");
        videoElement(categoryElement(root, categories, record), record);
        parse(root);
        return categories;
    }

    private Element categoryElement(Element parent, List categories, RecordBuilder record) {
        final Element category = parent.getChild("category");
        category.setEndElementListener(new RecordAddListener(this, categories, record));
        category.getChild("name").setEndTextElementListener(new RecordTextListenerA(this, record));
        category.getChild("id").setEndTextElementListener(new RecordTextListenerB(this, record));
        return category;
    }

    private void videoElement(Element parent, RecordBuilder record) {
        final PlayerBuilder builder = new PlayerBuilder();
        final Element video = parent.getChild("video");
        video.setStartElementListener(new PlayerBuilderStartListener(this, builder));
        video.setEndElementListener(new RecordCommitListener(this, record, builder));
        video.getChild("title").setEndTextElementListener(new PlayerBuilderTextListenerA(this, builder));
        video.getChild("description").setEndTextElementListener(new PlayerBuilderTextListenerB(this, builder));
        video.getChild("author").setEndTextElementListener(new PlayerBuilderTextListenerC(this, builder));
        video.getChild("date").setEndTextElementListener(new PlayerBuilderTextListenerD(this, builder));
        video.getChild("url").setEndTextElementListener(new PlayerBuilderTextListenerE(this, builder));
    }

    private void parse(RootElement root) {
        try {
            Xml.parse(xml, root.getContentHandler());
        } catch (Exception e) {
            // Malformed XML surfaces as an unchecked RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }
}
