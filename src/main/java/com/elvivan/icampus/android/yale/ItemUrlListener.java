package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Set the parsed (@link String) value as the url for the current {@link
 * DashboardItem} element.
 */
final class ItemUrlListener
    implements EndTextElementListener
{

    /**
     * Gets the element's text at its closing tag. setUrl trims it before storing it in the shared
     * item.
     */
    public final void end(String s)
    {
        item.setUrl(s);
    }

    private final DashboardItem item;

    final DashboardItemParser parser;

    ItemUrlListener(DashboardItemParser itemParser, DashboardItem dashboarditem)
    {
        super();
    	parser = itemParser;
        item = dashboarditem;
    }
}
