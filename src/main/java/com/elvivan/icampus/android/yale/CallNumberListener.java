package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Sets the book's trimmed call number. setCallNumber trims, so a null body would throw.
 */
final class CallNumberListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new call number listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    CallNumberListener(LibrarySearchParser parent, Book book) {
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
        this.book.setCallNumber(body);
    }
}
