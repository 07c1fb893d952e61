package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's homephone text, trimmed, into the shared Contact; later entries overwrite
 * it.
 */
final class HomePhoneListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setHomePhone(s);
    }

    private final Contact contact;

     HomePhoneListener(XmlContactLoader loader, Contact contact)
    {
        super();
        this.loader = loader;
        this.contact = contact;
    }
}
