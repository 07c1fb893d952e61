package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Set the parsed (@link String) value as the type for the current {@link
 * DashboardItem} element.
 */
final class ItemTypeListener
    implements EndTextElementListener
{

    /**
     * Gets the element's text at its closing tag. setType trims it before storing it in the shared
     * item.
     */
    public final void end(String s)
    {
        item.setType(s);
    }

    private final DashboardItem item;

    final DashboardItemParser parser;

    ItemTypeListener(DashboardItemParser itemParser, DashboardItem dashboarditem)
    {
        super();
    	parser = itemParser;
        item = dashboarditem;
    }
}
