package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

/**
 * The Book is reused for every entry, so a copy is stored at each end. The copy shares the book's
 * ISBN and contributor lists.
 */
final class BookEndListener implements EndElementListener {

    /** The parent. */
    final LibrarySearchParser parent;

    /** The items. */
    private final List items;

    /** The book. */
    private final Book book;

    /**
     * Instantiates a new book end listener.
     *
     * @param parent
     *            the parent
     * @param items
     *            the items
     * @param book
     *            the book
     */
    BookEndListener(LibrarySearchParser parent, List items, Book book) {
        super();
        this.parent = parent;
        this.items = items;
        this.book = book;
    }

    /* (non-Javadoc)
     * @see android.sax.EndElementListener#end()
     */
    /**
     * End.
     */
    @Override
    public final void end() {
        this.items.add(this.book.copy());
    }
}
