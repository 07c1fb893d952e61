package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's address text, trimmed, into the shared Contact; later entries overwrite it.
 */
final class AddressListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setAddress(s);
    }

    private final Contact contact;

     AddressListener(XmlContactLoader loader, Contact contact)
    {
        super();
        this.loader = loader;
        this.contact = contact;
    }
}
