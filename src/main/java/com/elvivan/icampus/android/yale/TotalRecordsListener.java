package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;
import android.text.TextUtils;

final class TotalRecordsListener implements EndTextElementListener {

    /**
     * @see LibrarySearchParser#totalRecords
     */
    final LibrarySearchParser parent;

    /**
     * Instantiates a new total records listener.
     *
     * @param parent
     *            the parent
     */
    TotalRecordsListener(LibrarySearchParser parent) {
        super();
        this.parent = parent;
    }

    /* (non-Javadoc)
     * @see android.sax.EndTextElementListener#end(java.lang.String)
     */
    /**
     * End.
     *
     * @param body
     *            the body
     */
    @Override
    public final void end(String body) {
        if (!TextUtils.isEmpty(body)) {
            // An empty body keeps the earlier value. Text that is not a number throws
            // NumberFormatException and ends the parse.
            this.parent.totalRecords = Integer.parseInt(body);
        }
    }
}
