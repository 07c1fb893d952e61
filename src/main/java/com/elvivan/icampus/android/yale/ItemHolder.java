/*
 * Wraps a package-visible list of Contact objects, created empty.
 */
package com.elvivan.icampus.android.yale;

import java.util.ArrayList;

public final class ItemHolder {

    public ItemHolder()
    {
    	items = new ArrayList<Contact>();
    }

    ArrayList<Contact> items;
}
