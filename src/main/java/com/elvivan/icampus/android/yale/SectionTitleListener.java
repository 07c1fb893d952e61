package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Puts the element's text into the shared Section as its trimmed title. A null body would throw in
 * setTitle.
 */
final class SectionTitleListener implements EndTextElementListener {

    /** The section. */
    private final Section section;

    /** The parent. */
    final LibraryLocationDetailsParser parent;

    /**
     * Instantiates a new section title listener.
     *
     * @param parent
     *            the parent
     * @param section
     *            the section
     */
    SectionTitleListener(LibraryLocationDetailsParser parent, Section section) {
        super();
        this.parent = parent;
        this.section = section;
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
        this.section.setTitle(body);
    }
}
