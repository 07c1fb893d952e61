/*
 * When its element ends, hands the collected text to the RssItem builder's setImageUrl during
 * RssFeed parsing.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class RssImageUrlListener implements EndTextElementListener {
    private final RssItem builder;
    final RssFeed owner;
    
    RssImageUrlListener(RssFeed owner, RssItem builder) {
        this.owner = owner;
        this.builder = builder;
    }

    public final void end(String body) {
        builder.setImageUrl(body);
    }
}
