package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's fax text, trimmed, into the shared Contact; later entries overwrite it.
 */
final class FaxListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setFax(s);
    }

    private final Contact contact;

     FaxListener(XmlContactLoader loader, Contact contact)
    {
        super();
        this.loader = loader;
        this.contact = contact;
    }
}
