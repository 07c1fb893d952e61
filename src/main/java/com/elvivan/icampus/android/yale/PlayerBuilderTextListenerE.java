package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerBuilderTextListenerE implements EndTextElementListener {
    private final PlayerBuilder builder;
    final ParserHost parent;
    
    PlayerBuilderTextListenerE(ParserHost parent, PlayerBuilder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    /**
     * Called with the element's text when it closes; it goes to setQuinaryField.
     */
    public final void end(String body) {
        builder.setQuinaryField(body);
    }
    
}
