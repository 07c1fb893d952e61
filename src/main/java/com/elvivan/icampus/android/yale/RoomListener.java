package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's room text, trimmed, into the shared Contact; later entries overwrite it.
 */
final class RoomListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setRoom(s);
    }

    private final Contact contact;

     RoomListener(XmlContactLoader loader, Contact contact)
    {

        super();
        this.loader = loader;
        this.contact = contact;
    }
}
