package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerBuilderTextListenerA implements EndTextElementListener {
    private final PlayerBuilder builder;
    final ParserHost parent;
    
    PlayerBuilderTextListenerA(ParserHost parent, PlayerBuilder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    /**
     * Called with the element's text when it closes; it goes to setPrimaryField.
     */
    public final void end(String body) {
        builder.setPrimaryField(body);
    }
    
}
