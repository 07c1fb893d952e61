/*
 * Handles the end of an entry's department element for DirectoryParser, storing the trimmed text
 * on the Contact shared by that parse's listeners.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

final class DepartmentListener
implements EndTextElementListener
{
    final DirectoryParser parser;

    public final void end(String s)
    {
        contact.setDepartment(s);
    }

    private final Contact contact;

     DepartmentListener(DirectoryParser parser, Contact contact)
    {

        super();
        this.parser = parser;
        this.contact = contact;
    }
}
