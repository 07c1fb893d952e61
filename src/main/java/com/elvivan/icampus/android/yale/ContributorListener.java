package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Each contributor element adds one entry. The first one becomes the creator when the author is
 * empty.
 */
final class ContributorListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new contributor listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    ContributorListener(LibrarySearchParser parent, Book book) {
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
        this.book.addContributor(body);
    }
}
