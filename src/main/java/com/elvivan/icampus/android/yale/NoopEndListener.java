package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

/**
 * Takes no action when an element ends. The parent reference is kept but never read here.
 */
final class NoopEndListener implements EndElementListener {

    /** The parent. */
    final LibraryLocationDetailsParser parent;

    /**
     * Instantiates a new noop end listener.
     *
     * @param parent
     *            the parent
     */
    NoopEndListener(LibraryLocationDetailsParser parent) {
        this.parent = parent;
    }

    /* (non-Javadoc)
     * @see android.sax.EndElementListener#end()
     */
    /**
     * End.
     */
    @Override
    public final void end() {
    }
}
