/*
 * Sets the shared Contact's first name from the trimmed text of each firstName element that
 * DirectoryParser matches under an entry.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class FirstNameListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setFirstName(s);
    }

    private final Contact contact;

     FirstNameListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
