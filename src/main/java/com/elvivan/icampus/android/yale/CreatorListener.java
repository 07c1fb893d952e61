package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes to the author field, the same field AuthorListener sets. The later of the two elements
 * wins.
 */
final class CreatorListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new creator listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    CreatorListener(LibrarySearchParser parent, Book book) {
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
        this.book.setAuthor(body);
    }
}
