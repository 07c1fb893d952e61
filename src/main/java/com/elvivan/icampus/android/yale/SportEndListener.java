/*
 * At the end of each sport element, appends a copy of the shared Sport to the result list, because
 * the listeners keep rewriting that one instance.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class SportEndListener implements EndElementListener {
    final AthleticsParser owner;
    private final List sports;
    private final Sport sport;
    
    SportEndListener(AthleticsParser parser, List list, Sport item) {
        owner = parser;
        this.sports = list;
        this.sport = item;
    } 
    
    public final void end() {
        sports.add(sport.copy());
    }
}
