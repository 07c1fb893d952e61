package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class RecordTextListenerB implements EndTextElementListener {
    private final RecordBuilder record;
    final ParserHost parent;

    RecordTextListenerB(ParserHost parent, RecordBuilder record) {
        this.parent = parent;
        this.record = record;
    }

    /**
     * Receives the element's full text at its closing tag and sets the secondary field.
     */
    public final void end(String body) {
        record.setSecondaryField(body);
    }
    
}
