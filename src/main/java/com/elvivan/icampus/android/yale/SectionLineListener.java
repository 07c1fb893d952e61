package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Appends the element's text as one trimmed line of the shared Section and also prints it to
 * standard output.
 */
final class SectionLineListener implements EndTextElementListener {

    /** The section. */
    private final Section section;

    /** The parent. */
    final LibraryLocationDetailsParser parent;

    /**
     * Instantiates a new section line listener.
     *
     * @param parent
     *            the parent
     * @param section
     *            the section
     */
    SectionLineListener(LibraryLocationDetailsParser parent, Section section) {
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
        System.out.println(body);
        this.section.addLine(body);
    }
}
