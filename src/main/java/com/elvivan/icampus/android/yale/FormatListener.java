package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Sets the book's format, the first part of getFormatLine. setFormat trims, so a null body would
 * throw.
 */
final class FormatListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new format listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    FormatListener(LibrarySearchParser parent, Book book) {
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
        this.book.setFormat(body);
    }
}
