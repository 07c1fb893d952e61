/*
 * Trims and stores each name element's text on the one Sport that AthleticsParser reuses for every
 * sport element.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class SportNameListener implements EndTextElementListener {
    final AthleticsParser owner;
    private final Sport sport;
    
    SportNameListener(AthleticsParser parser, Sport item) {
        owner = parser;
        this.sport = item;
    } 
    
    public final void end(String name) {
    	sport.setName(name);
    }
}
