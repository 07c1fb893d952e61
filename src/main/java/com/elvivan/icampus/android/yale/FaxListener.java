/*
 * Stores the trimmed text of an entry's fax element on DirectoryParser's shared Contact, which
 * keeps it raw and formats it only when getFax reads it.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class FaxListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setFax(s);
    }

    private final Contact contact;

     FaxListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
