/*
 * When each player element ends, appends a copy of the shared Player to the list, so later field
 * listeners can keep writing to that same instance.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class PlayerEndListener implements EndElementListener {
    private final Player builder;
    private final List list;

	final RosterParser parent;
    
    PlayerEndListener(RosterParser parent, List list, Player record) {
        this.parent = parent;
        this.list = list;
        this.builder = record;
    }

    public final void end() {
        list.add(this.builder.copy());
    }
}
