/*
 * When its element ends, passes the element's body text to the shared RssItem's setDescription as
 * part of an RssFeed parse.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class RssDescriptionListener implements EndTextElementListener {
    private final RssItem builder;
    final RssFeed owner;
    
    RssDescriptionListener(RssFeed owner, RssItem builder) {
        this.owner = owner;
        this.builder = builder;
    }

    public final void end(String body) {
        builder.setDescription(body);
    }
}
