/*
 * Stores the trimmed homephone element text on DirectoryParser's shared Contact; getHomePhone
 * formats it on each read.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class HomePhoneListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setHomePhone(s);
    }

    private final Contact contact;

     HomePhoneListener(DirectoryParser parser, Contact contact)
    {
        super();
        this.parser = parser;
        this.contact = contact;
    }
}
