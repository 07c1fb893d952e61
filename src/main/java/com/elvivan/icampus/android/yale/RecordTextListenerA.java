package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class RecordTextListenerA implements EndTextElementListener {
    private final RecordBuilder record;
    final ParserHost parent;
    
    RecordTextListenerA(ParserHost parent, RecordBuilder record) {
        this.parent = parent;
        this.record = record;
    }

    public final void end(String body) {
        // Receives the element's full text at its closing tag and sets the primary field.
        record.setPrimaryField(body);
    }
}
