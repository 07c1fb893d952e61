/*
 * Forwards the text of the element it listens to into the RssItem builder through setPubDate when
 * that element closes.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class RssPubDateListener implements EndTextElementListener {
    private final RssItem builder;
    final RssFeed owner;
    
    RssPubDateListener(RssFeed owner, RssItem builder) {
        this.owner = owner;
        this.builder = builder;
    }

    public final void end(String body) {
        builder.setPubDate(body);
    }
}
