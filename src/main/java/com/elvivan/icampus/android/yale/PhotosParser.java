/*
 * Each parse method builds a fresh android.sax tree rooted at data, hangs listeners on it that
 * fill one reusable PhotoItem or PhotoAlbum, and runs the stored XML through it once. Listeners
 * fire synchronously inside parse, so results are complete when it returns. Because each call
 * builds its own tree, one instance can serve several parse methods.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Reads the photo feeds from an XML string. The shapes read:
 * albums: <data><album><name/><id/></album>...</data>
 * photos: <data><photo><title/><description/><date/><thumbnail_url/><link/></photo>...</data>
 * search: <data><album><name/><id/><photo>...as above...</photo>...</album>...</data>
 * 
 */

public final class PhotosParser {
	
	private String xml;

    public PhotosParser(String str) {
    	xml = str;
    }

    /**
     * The albums, with title and uid.
     */
    public List parseAlbums() {
        // Only the album end listener adds to this list, so it stays empty when data has no album
        // children.
        final List albums = new ArrayList();
        final RootElement root = new RootElement("data");
        albumElement(root, albums, new PhotoAlbum());
        parse(root);
        return albums;
    }

    /**
     * The photos of one album.
     */
    public ArrayList parsePhotos() {
        // A throwaway album: PhotoEndListener adds a copy of each photo to it.
        final PhotoAlbum album = new PhotoAlbum();
        final RootElement root = new RootElement("data");
        photoElement(root, album);
        parse(root);
        return album.getPhotos();
    }

    /**
     * Search results: the matching albums, each holding its photos.
     */
    public List parseResults() {
        final List albums = new ArrayList();
        final PhotoAlbum album = new PhotoAlbum();
        final RootElement root = new RootElement("data");
        // Nesting photo under album with the same album object makes each photo's copy go into the
        // album being read.
        photoElement(albumElement(root, albums, album), album);
        parse(root);
        return albums;
    }

    private Element albumElement(Element parent, List albums, PhotoAlbum album) {
        final Element item = parent.getChild("album");
        item.setEndElementListener(new PhotoAlbumEndListener(this, albums, album));
        item.getChild("name").setEndTextElementListener(new PhotoAlbumTitleListener(this, album));
        item.getChild("id").setEndTextElementListener(new PhotoAlbumUidListener(this, album));
        return item;
    }

    private void photoElement(Element parent, PhotoAlbum album) {
        // One item per tree: PhotoStartListener clears it at each opening photo tag and
        // PhotoEndListener stores a copy at the closing one.
        final PhotoItem photo = new PhotoItem();
        // getChild matches only direct children of parent, so photo elements elsewhere are
        // skipped.
        final Element item = parent.getChild("photo");
        item.setStartElementListener(new PhotoStartListener(this, photo));
        item.setEndElementListener(new PhotoEndListener(this, album, photo));
        item.getChild("title").setEndTextElementListener(new PhotoTitleListener(this, photo));
        item.getChild("description").setEndTextElementListener(new PhotoDescriptionListener(this, photo));
        item.getChild("date").setEndTextElementListener(new PhotoDateListener(this, photo));
        item.getChild("thumbnail_url").setEndTextElementListener(new PhotoThumbnailListener(this, photo));
        item.getChild("link").setEndTextElementListener(new PhotoLinkListener(this, photo));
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
