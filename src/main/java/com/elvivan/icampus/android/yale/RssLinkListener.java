package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class RssLinkListener implements EndTextElementListener {
    private final RssItem builder;
    final RssFeed owner;
    
    RssLinkListener(RssFeed owner, RssItem builder) {
        this.owner = owner;
        this.builder = builder;
    }

    /**
     * Gets the element's text when it closes and stores it as the link.
     */
    public final void end(String body) {
        builder.setLink(body);
    }
}
