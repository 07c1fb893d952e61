/*
 * Handles the end of an entry's address element for DirectoryParser, writing the trimmed text into
 * the Contact shared by all of that parse's listeners.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class AddressListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setAddress(s);
    }

    private final Contact contact;

     AddressListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
