/*
 * Trims and stores each code element's text on the one Sport that AthleticsParser reuses for every
 * sport element.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class SportCodeListener implements EndTextElementListener {
    final AthleticsParser owner;
    private final Sport sport;
    
    SportCodeListener(AthleticsParser parser, Sport item) {
        owner = parser;
        this.sport = item;
    } 
    
    public final void end(String code) {
    	sport.setCode(code);
    }
}
