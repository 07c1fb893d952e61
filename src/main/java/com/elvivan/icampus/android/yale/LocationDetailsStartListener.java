package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

/**
 * Resets the parent's shared location when each item starts, so no field carries over from the
 * previous item.
 */
final class LocationDetailsStartListener implements StartElementListener {

    /** The parent. */
    final LibraryLocationDetailsParser parent;

    /**
     * Instantiates a new location details start listener.
     *
     * @param parent
     *            the parent
     */
    LocationDetailsStartListener(LibraryLocationDetailsParser parent) {
        super();
        this.parent = parent;
    }

    /* (non-Javadoc)
     * @see android.sax.StartElementListener#start(org.xml.sax.Attributes)
     */
    /**
     * Start.
     *
     * @param attributes
     *            the attributes
     */
    @Override
    public final void start(Attributes attributes) {
        this.parent.location.reset();
    }
}
