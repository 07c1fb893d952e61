package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Writes each entry's department text, trimmed, into the shared Contact; later entries overwrite
 * it.
 */
final class DepartmentListener
implements EndTextElementListener
{
    final XmlContactLoader loader;

    public final void end(String s)
    {
        contact.setDepartment(s);
    }

    private final Contact contact;

     DepartmentListener(XmlContactLoader loader, Contact contact)
    {

        super();
        this.loader = loader;
        this.contact = contact;
    }
}
