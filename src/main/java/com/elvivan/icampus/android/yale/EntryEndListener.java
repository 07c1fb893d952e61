/*
 * At the close of each directory entry element, appends a copy of the shared Contact to
 * DirectoryParser's result list, so later entries that overwrite that Contact leave stored items
 * unchanged.
 */
package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.List;

final class EntryEndListener
implements EndElementListener
{
    final DirectoryParser parser;

    public final void end()
    {
        entries.add(contact.copy());
    }

    private final List entries;
    private final Contact contact;

     EntryEndListener(DirectoryParser parser, List list, Contact contact)
    {

        super();
        this.parser = parser;
        entries = list;
        this.contact = contact;
    }
}
