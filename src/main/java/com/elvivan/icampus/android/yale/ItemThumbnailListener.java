package com.elvivan.icampus.android.yale;

import android.sax.EndTextElementListener;

/**
 * Set the parsed (@link String) value as the thumbnail resource for the current {@link
 * DashboardItem} element.
 */
final class ItemThumbnailListener
    implements EndTextElementListener
{

    /**
     * Gets the element's text at its closing tag. setThumbnailResource trims it before storing it
     * in the shared item.
     */
    public final void end(String s)
    {
        item.setThumbnailResource(s);
    }

    private final DashboardItem item;

	final DashboardItemParser parser;

    ItemThumbnailListener(DashboardItemParser itemParser, DashboardItem dashboarditem)
    {
        super();
    	parser = itemParser;
        item = dashboarditem;
    }
}
