package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class RecordAddListener implements EndElementListener {        
    private final List list;
    private final RecordBuilder record;
    final ParserHost parent;
    
    RecordAddListener(ParserHost parent, List list, RecordBuilder record) {
        this.parent = parent;
        this.list = list;
        this.record = record;
    }

    /**
     * The closing tag fires after all child listeners, so the copy reflects every child read here.
     */
    public final void end() {
        list.add(record.copy());
    }
}
