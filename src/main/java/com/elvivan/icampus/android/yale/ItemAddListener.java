package com.elvivan.icampus.android.yale;

import android.sax.EndElementListener;

import java.util.ArrayList;

/**
 * Add a copy of the current item to the supplied (@link List) after the current tag has
 * been ended.
 */
final class ItemAddListener implements EndElementListener {
	
    private final ArrayList items;

    private final DashboardItem item;

	final DashboardItemParser parser;

    ItemAddListener(DashboardItemParser itemParser, ArrayList list, DashboardItem item)
    {	
        super();
        
    	parser = itemParser;
        items = list;
        this.item = item;
    }

    /**
     * Adds a copy because the text listeners refill the same item object for every following
     * element.
     */
    public final void end()
    {
        items.add(item.copy());
    }
    
}
