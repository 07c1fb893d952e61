package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's telephone text, trimmed, into the shared Contact; later entries overwrite
 * it.
 */
final class TelephoneListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setTelephone(s);
    }

    private final Contact contact;

     TelephoneListener(XmlContactLoader loader, Contact contact)
    {

        super();
        this.loader = loader;
        this.contact = contact;
    }
}
