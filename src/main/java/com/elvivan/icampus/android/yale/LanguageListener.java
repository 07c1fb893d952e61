package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Sets the book's language, the second part of getFormatLine. setLanguage trims, so a null body
 * would throw.
 */
final class LanguageListener implements EndTextElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new language listener.
     *
     * @param parent
     *            the parent
     * @param book
     *            the book
     */
    LanguageListener(LibrarySearchParser parent, Book book) {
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
        this.book.setLanguage(body);
    }
}
