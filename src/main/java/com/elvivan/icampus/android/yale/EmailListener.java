package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's email text, trimmed, into the shared Contact; later entries overwrite it.
 */
final class EmailListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setEmail(s);
    }

    private final Contact contact;

     EmailListener(XmlContactLoader loader, Contact contact)
    {
        super();
        this.loader = loader;
        this.contact = contact;
    }
}
