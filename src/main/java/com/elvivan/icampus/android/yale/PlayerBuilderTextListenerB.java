package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerBuilderTextListenerB implements EndTextElementListener {
    private final PlayerBuilder builder;
    final ParserHost parent;
    
    PlayerBuilderTextListenerB(ParserHost parent, PlayerBuilder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    /**
     * Called with the element's text when it closes; it goes to setSecondaryField.
     */
    public final void end(String body) {
        builder.setSecondaryField(body);
    }
    
}
