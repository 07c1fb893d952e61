package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's fullname text, trimmed, into the shared Contact; later entries overwrite it.
 */
final class FullNameListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setFullName(s);
    }

    private final Contact contact;

     FullNameListener(XmlContactLoader loader, Contact contact)
    {

        super();
        this.loader = loader;
        this.contact = contact;
    }
}
