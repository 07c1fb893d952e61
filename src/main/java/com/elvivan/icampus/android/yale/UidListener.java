/*
 * Sets the shared Contact's uid, one of its four equality fields, from the trimmed text of an
 * entry's uid element.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class UidListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setUid(s);
    }

    private final Contact contact;

     UidListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
