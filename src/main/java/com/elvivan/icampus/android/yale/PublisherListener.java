package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Sets the book's trimmed publisher. setPublisher trims, so a null body would throw.
 */
final class PublisherListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new publisher listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    PublisherListener(LibrarySearchParser parent, Book book) {
        super();
        this.parent = parent;
        this.book = book;
    }

    /* (non-Javadoc)
     * @see android.sax.EndTextElementListener#end(java.lang.String)
     */
    /**
     * End.
     *
     * @param body
     *            the body
     */
    @Override
    public final void end(String body) {
        this.book.setPublisher(body);
    }
}
