/*
 * Copies an entry's email element text, trimmed, into the Contact shared by all of
 * DirectoryParser's field listeners.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class EmailListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setEmail(s);
    }

    private final Contact contact;

     EmailListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
