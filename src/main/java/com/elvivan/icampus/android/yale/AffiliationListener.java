/*
 * Handles the end of an entry's affiliation element for DirectoryParser, storing the trimmed text
 * as the affiliation of the Contact shared by that parse.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class AffiliationListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setAffiliation(s);
    }

    private final Contact contact;

     AffiliationListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
