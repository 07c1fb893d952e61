package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

/**
 * Resets the shared Book when each entry starts, so fields and lists from the previous entry do
 * not carry over.
 */
final class BookStartListener implements StartElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new book start listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    BookStartListener(LibrarySearchParser parent, Book book) {
        super();
        this.parent = parent;
        this.book = book;
    }

    /* (non-Javadoc)
     * @see android.sax.StartElementListener#start(org.xml.sax.Attributes)
     */
    /**
     * Start.
     *
     * @param attributes
     *            the attributes
     */
    @Override
    public final void start(Attributes attributes) {
        this.book.reset();
    }
}
