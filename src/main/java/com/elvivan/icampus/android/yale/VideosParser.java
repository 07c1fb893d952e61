/*
 * Builds an android.sax element tree for one of three XML feed shapes and runs the stored string
 * through it, collecting the results into lists. Each parse method creates its own listener state,
 * registers listeners through categoryElement and videoElement, and then calls parse. The
 * listeners hold references to shared VideoCategory and Video objects, which change as elements
 * open and close.
 */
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
final class VideosParser {

    private final String xml;

    VideosParser(String xml) {
        this.xml = xml;
    }

    /**
     * The categories as VideoCategories with name and id.
     */
    final List parseCategories() {
        final List categories = new ArrayList();
        // One VideoCategory instance is filled by the name and id listeners for every <category>.
        // The end listener receives it together with the result list.
        final VideoCategory category = new VideoCategory();
        final RootElement root = new RootElement("data");
        categoryElement(root, categories, category);
        parse(root);
        return categories;
    }

    /**
     * The videos of one category as Videos.
     */
    final List parseVideos() {
        final VideoCategory category = new VideoCategory();
        final RootElement root = new RootElement("data");
        // Video elements are registered directly under <data>, so only top-level videos are read.
        // Their end listener gets this category, and getVideos supplies the result.
        videoElement(root, category);
        parse(root);
        return category.getVideos();
    }

    /**
     * Search results: VideoCategories holding their videos.
     */
    final List parseResults() {
        final List categories = new ArrayList();
        final VideoCategory category = new VideoCategory();
        final RootElement root = new RootElement("data");
        // The video element is registered under the <category> element that categoryElement
        // returns, and both receive the same category object, so the video listeners see whichever
        // category is currently open.
        videoElement(categoryElement(root, categories, category), category);
        parse(root);
        return categories;
    }

    private Element categoryElement(Element parent, List categories, VideoCategory category) {
        final Element item = parent.getChild("category");
        item.setEndElementListener(new VideoCategoryEndListener(this, categories, category));
        item.getChild("name").setEndTextElementListener(new VideoCategoryNameListener(this, category));
        item.getChild("id").setEndTextElementListener(new VideoCategoryIdListener(this, category));
        return item;
    }

    private void videoElement(Element parent, VideoCategory category) {
        // A single Video object serves every <video> element. VideoStartListener resets it at each
        // opening tag, so fields from the previous video do not carry over.
        final Video video = new Video();
        final Element item = parent.getChild("video");
        item.setStartElementListener(new VideoStartListener(this, video));
        item.setEndElementListener(new VideoEndListener(this, category, video));
        item.getChild("title").setEndTextElementListener(new VideoNameListener(this, video));
        item.getChild("description").setEndTextElementListener(new VideoDescriptionListener(this, video));
        item.getChild("author").setEndTextElementListener(new VideoAuthorListener(this, video));
        item.getChild("date").setEndTextElementListener(new VideoDateListener(this, video));
        item.getChild("url").setEndTextElementListener(new VideoUrlListener(this, video));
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
