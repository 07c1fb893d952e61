package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Each isbn element adds one entry, so repeated elements accumulate. Null bodies are skipped.
 */
final class IsbnListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new isbn listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    IsbnListener(LibrarySearchParser parent, Book book) {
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
        this.book.addIsbn(body);
    }
}
