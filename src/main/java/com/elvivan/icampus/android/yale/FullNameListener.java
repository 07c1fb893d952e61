/*
 * Sets the shared Contact's full name, which toString returns, from the trimmed text of an entry's
 * fullname element during DirectoryParser's parse.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class FullNameListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setFullName(s);
    }

    private final Contact contact;

     FullNameListener(DirectoryParser parser, Contact contact)
    {

        super();
        this.parser = parser;
        this.contact = contact;
    }
}
