package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerBuilderTextListenerC implements EndTextElementListener {
    private final PlayerBuilder builder;
    final ParserHost parent;
    
    PlayerBuilderTextListenerC(ParserHost parent, PlayerBuilder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    /**
     * Called with the element's text when it closes; it goes to setTertiaryField.
     */
    public final void end(String body) {
        builder.setTertiaryField(body);
    }
    
}
