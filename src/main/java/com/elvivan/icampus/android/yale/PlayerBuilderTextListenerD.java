package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class PlayerBuilderTextListenerD implements EndTextElementListener {
    private final PlayerBuilder builder;
    final ParserHost parent;
    
    PlayerBuilderTextListenerD(ParserHost parent, PlayerBuilder builder) {
        this.parent = parent;
        this.builder = builder;
    }

    /**
     * Called with the element's text when it closes; it goes to setQuaternaryField.
     */
    public final void end(String body) {
        builder.setQuaternaryField(body);
    }
    
}
