package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class RssItemCollector implements EndElementListener {
    private final RssItem builder;
    private final List items;
    final RssFeed owner;
    
    RssItemCollector(RssFeed owner, List items, RssItem builder) {
        this.owner = owner;
        this.items = items;
        this.builder = builder;
    }

    /**
     * Adds a copy at each closing item, because the same RssItem is refilled for the next one.
     */
    public final void end() {
        items.add(builder.copy());
    }
}
