package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Stores the element's text as the location's title, trimmed by the setter.
 */
final class ItemDescriptionListener implements EndTextElementListener {

    /** The parent. */
    final LibraryLocationDetailsParser parent;

    /**
     * Instantiates a new item description listener.
     *
     * @param parent
     *            the parent
     */
    ItemDescriptionListener(LibraryLocationDetailsParser parent) {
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
        this.parent.location.setTitle(body);
    }
}
