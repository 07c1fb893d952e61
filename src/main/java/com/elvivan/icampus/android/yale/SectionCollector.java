package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

/**
 * The same Section is reused for every section element. Each end stores a copy, so entries in
 * items stay distinct objects.
 */
final class SectionCollector implements EndElementListener {

    /** The parent. */
    final LibraryLocationDetailsParser parent;

    /** The items. */
    private final List items;

    /** The section. */
    private final Section section;

    /**
     * Instantiates a new section collector.
     *
     * @param parent
     *            the parent
     * @param items
     *            the items
     * @param section
     *            the section
     */
    SectionCollector(LibraryLocationDetailsParser parent, List items, Section section) {
        super();
        this.parent = parent;
        this.items = items;
        this.section = section;
    }

    /* (non-Javadoc)
     * @see android.sax.EndElementListener#end()
     */
    /**
     * End.
     */
    @Override
    public final void end() {
        // The copy shares the section's lines list.
        this.items.add(this.section.copy());
    }
}
