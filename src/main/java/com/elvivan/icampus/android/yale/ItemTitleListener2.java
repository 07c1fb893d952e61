package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Stores the element's text as the location's id, trimmed by the setter.
 */
final class ItemTitleListener2 implements EndTextElementListener {

    /** The parent. */
    final LibraryLocationDetailsParser parent;

    /**
     * Instantiates a new item title listener2.
     *
     * @param parent
     *            the parent
     */
    ItemTitleListener2(LibraryLocationDetailsParser parent) {
        this.parent = parent;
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
        this.parent.location.setId(body);
    }
}
