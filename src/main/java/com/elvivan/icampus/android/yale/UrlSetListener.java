package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Set the parsed (@link String) value as the url for the current {@link
 * EventBuilder} element.
 */
final class UrlSetListener implements EndTextElementListener
{
    private final EventBuilder builder;

    final FeedParser parser;

    UrlSetListener(FeedParser feedParser, EventBuilder eventbuilder)
    {
        super();
        parser = feedParser;
        builder = eventbuilder;
    }

    /**
     * Gets the element's text at its closing tag and writes it into the builder shared with the
     * other listeners.
     */
    public final void end(String s)
    {
        builder.setUrl(s);
    }
}
