package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Set the parsed (@link String) value as the title for the current {@link
 * EventBuilder} element.
 */
final class TitleSetListener implements EndTextElementListener
{
    private final EventBuilder builder;
    final AthleticsParser parser;

    TitleSetListener(AthleticsParser athleticsParser, EventBuilder eventbuilder)
    {
        super();
        parser = athleticsParser;
        builder = eventbuilder;
    }

    /**
     * Gets the element's text at its closing tag and writes it into the builder shared with the
     * other listeners.
     */
    public final void end(String s)
    {
        builder.setTitle(s);
    }
}
