package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Sets the uid, which equals and hashCode use. setUid trims, so a null body would throw.
 */
final class BookUidListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new book uid listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    BookUidListener(LibrarySearchParser parent, Book book) {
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
        this.book.setUid(body);
    }
}
