package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

final class RecordCommitListener implements EndElementListener {        
    private final PlayerBuilder builder;
    private final RecordBuilder record;
    final ParserHost parent;
    
    RecordCommitListener(ParserHost parent, RecordBuilder record, PlayerBuilder builder) {
        this.parent = parent;
        this.record = record;
        this.builder = builder;
    }

    /**
     * Runs after the child elements' end listeners, so builder is copied with all their text
     * already applied.
     */
    public final void end() {
        record.add(builder.copy());
    }
    
}
