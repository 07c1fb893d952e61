package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Sets the uid, which equals and hashCode use. setUid trims, so a null body would throw.
 */
final class UidListener2 implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new uid listener2.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    UidListener2(LibrarySearchParser parent, Book book) {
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
