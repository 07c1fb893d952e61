package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's firstName text, trimmed, into the shared Contact; later entries overwrite
 * it.
 */
final class FirstNameListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setFirstName(s);
    }

    private final Contact contact;

     FirstNameListener(XmlContactLoader loader, Contact contact)
    {
        super();
        this.loader = loader;
        this.contact = contact;
    }
}
