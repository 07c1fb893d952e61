/*
 * Copies an entry's title element text, trimmed, onto the Contact that DirectoryParser shares
 * among its field listeners.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class TitleListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setTitle(s);
    }

    private final Contact contact;

     TitleListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
