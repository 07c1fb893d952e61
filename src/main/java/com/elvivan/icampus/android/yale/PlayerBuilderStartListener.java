package com.elvivan.icampus.android.yale;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

final class PlayerBuilderStartListener implements StartElementListener {
    private final PlayerBuilder builder;
    final ParserHost parent;
    
    PlayerBuilderStartListener(ParserHost parent, PlayerBuilder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    /**
     * Fires at the opening tag, so reset() runs before any child text listener of this element.
     */
    public final void start(Attributes attributes) {
        builder.reset();
    }
    
}
