package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Sets the title, which compareTo and getDisplayTitle use. setTitle trims, so a null body would
 * throw.
 */
final class BookTitleListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new book title listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    BookTitleListener(LibrarySearchParser parent, Book book) {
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
        this.book.setTitle(body);
    }
}
