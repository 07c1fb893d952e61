/*
 * Stores the trimmed telephone element text on DirectoryParser's shared Contact; getTelephone
 * formats it each time it is read.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class TelephoneListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setTelephone(s);
    }

    private final Contact contact;

     TelephoneListener(DirectoryParser parser, Contact contact)
    {

        super();
        this.parser = parser;
        this.contact = contact;
    }
}
