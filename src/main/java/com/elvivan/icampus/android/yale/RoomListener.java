/*
 * Copies an entry's room element text, trimmed, onto the Contact that DirectoryParser shares among
 * its field listeners.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class RoomListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setRoom(s);
    }

    private final Contact contact;

     RoomListener(DirectoryParser parser, Contact contact)
    {

        super();
        this.parser = parser;
        this.contact = contact;
    }
}
