/*
 * Sets the shared Contact's last name, the key for sorting and initials, from an entry's lastname
 * element during DirectoryParser's parse.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class LastNameListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setLastName(s);
    }

    private final Contact contact;

     LastNameListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
