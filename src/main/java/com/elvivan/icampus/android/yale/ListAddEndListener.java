package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

/**
 * Add the current event to the supplied (@link List) after the current tag has
 * been ended.
 */
final class ListAddEndListener implements EndElementListener
{
    private final List items;

    private final EventBuilder builder;

    final AthleticsParser parser;

    /**
     * All listeners for one feed share this builder, so each end() sees the fields set by the same
     * element's child tags.
     */
    ListAddEndListener(AthleticsParser athleticsParser, List list, EventBuilder eventbuilder)
    {
        super();
        parser = athleticsParser;
        items = list;
        builder = eventbuilder;
    }

    /**
     * Runs at the closing tag, after the child text listeners have run, and adds one entry per
     * element.
     */
    public final void end()
    {
        items.add(builder.build());
    }
}
