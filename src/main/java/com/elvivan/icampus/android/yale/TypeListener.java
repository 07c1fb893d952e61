package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Sets the type, which getIconResId needs. Calling that method before a type is set throws.
 */
final class TypeListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new type listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    TypeListener(LibrarySearchParser parent, Book book) {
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
        this.book.setType(body);
    }
}
