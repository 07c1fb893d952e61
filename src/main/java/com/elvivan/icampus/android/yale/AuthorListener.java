package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes to the author field, the same field CreatorListener sets. The later of the two elements
 * wins.
 */
final class AuthorListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new author listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    AuthorListener(LibrarySearchParser parent, Book book) {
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
