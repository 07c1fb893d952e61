package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Set the parsed (@link String) value as the title for the current {@link
 * DashboardItem} element.
 */
final class ItemTitleListener
    implements EndTextElementListener
{

    /**
     * Gets the element's text at its closing tag. setTitle trims it before storing it in the
     * shared item.
     */
    public final void end(String s)
    {
        item.setTitle(s);
    }

    private final DashboardItem item;
	final DashboardItemParser parser;

    ItemTitleListener(DashboardItemParser itemParser, DashboardItem dashboarditem)
    {
        super();
    	parser = itemParser;
        item = dashboarditem;
    }
}
