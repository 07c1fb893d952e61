package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's affiliation text, trimmed, into the shared Contact; later entries overwrite
 * it.
 */
final class AffiliationListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setAffiliation(s);
    }

    private final Contact contact;

     AffiliationListener(XmlContactLoader loader, Contact contact)
    {
        super();
        this.loader = loader;
        this.contact = contact;
    }
}
