/*
 * Copies the text of each away-image-URL element onto the EventBuilder shared with
 * AthleticsParser, replacing the value from any earlier game.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class AwayImageUrlListener implements EndTextElementListener{
	final AthleticsParser owner;
    private final EventBuilder builder;
    
    AwayImageUrlListener(AthleticsParser parser, EventBuilder item) {
        owner = parser;
        this.builder = item;
    } 
    
    public final void end(String url) {
    	builder.setAwayImageUrl(url);
    }
}
