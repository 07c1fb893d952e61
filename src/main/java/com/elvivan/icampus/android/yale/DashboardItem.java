/*
 * Holds one dashboard entry's title, type, thumbnail resource name and URL, filled in by the XML
 * listeners through setters that trim their input. Equality and hashing cover all four fields,
 * while ordering looks only at the title, in reverse. copy() returns a detached instance, so the
 * parser can reuse one mutable item for every entry.
 */
package com.elvivan.icampus.android.yale;

public final class DashboardItem implements Comparable
{

    public DashboardItem()
    {
    }

    public final String getTitle()
    {
        return title;
    }

    /**
     * Stores the trimmed value, so "  News\n" becomes "News", which the click listener's exact
     * name checks depend on; a null argument throws NullPointerException, as do the other setters.
     */
    public final void setTitle(String title)
    {
        this.title = title.trim();
    }

    public final String getType()
    {
        return type;
    }

    public final void setType(String value)
    {
        type = value.trim();
    }

    public final String getThumbnailResource()
    {
        return thumbnailResource;
    }

    public final void setThumbnailResource(String thumbnailResource)
    {
        this.thumbnailResource = thumbnailResource.trim();
    }

    /**
     * Compares the other title against this one, which reverses natural order: with this
     * "Athletics" and other "News", "News".compareTo("Athletics") is positive, so Athletics sorts
     * after News. A null argument counts as smaller.
     */
    public final int compareTo(Object obj)
    {
        DashboardItem dashboarditem = (DashboardItem)obj;
        if(dashboarditem != null)
            return dashboarditem.title.compareTo(title);
        else
            return 1;
    }

    public final String getUrl()
    {
        return url;
    }

    public final void setUrl(String url)
    {
        this.url = url.trim();
    }

    /**
     * Copies the references directly instead of calling the setters, so nothing is trimmed again
     * and null fields stay null.
     */
    public final DashboardItem copy()
    {
        DashboardItem dashboarditem = new DashboardItem();
        dashboarditem.title = title;
        dashboarditem.thumbnailResource = thumbnailResource;
        dashboarditem.type = type;
        dashboarditem.url = url;
        return dashboarditem;
    }

    /**
     * Compares all four fields with null checks; a mismatch in thumbnail, type or url returns at
     * once, and the title decides last.
     */
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if(this != obj)
        {
            if(obj == null)
            {
                flag = false;
            } else
            if(getClass() != obj.getClass())
            {
                flag = false;
            } else
            {
                DashboardItem dashboarditem = (DashboardItem)obj;
                if(thumbnailResource == null)
                {
                    if(dashboarditem.thumbnailResource != null)
                        return false;
                } else
                if(!thumbnailResource.equals(dashboarditem.thumbnailResource))
                    return false;
                if(type == null)
                {
                    if(dashboarditem.type != null)
                        return false;
                } else
                if(!type.equals(dashboarditem.type))
                    return false;
                if(url == null)
                {
                    if(dashboarditem.url != null)
                        return false;
                } else
                if(!url.equals(dashboarditem.url))
                    return false;
                if(title == null)
                {
                    if(dashboarditem.title != null)
                        flag = false;
                } else
                if(!title.equals(dashboarditem.title))
                    flag = false;
            }
        }
        return flag;
    }

    /**
     * Uses the same four fields as equals, in the usual 31-multiplier form seeded with 1:
     * expanded, it is 31^4 + 31^3*thumbnail + 31^2*url + 31*type + title, so an item with all
     * fields null hashes to 923521.
     */
    public final int hashCode()
    {
        int i;
        int j;
        int k;
        int l = 0;
        if(thumbnailResource == null)
            i = 0;
        else
            i = thumbnailResource.hashCode();
        j = 31 * (i + 31);
        if(url == null)
            k = 0;
        else
            k = url.hashCode();
        if(type != null)
            l = type.hashCode();
        return 31 * (l + 31 * (k + j)) + (title == null ? 0 : title.hashCode());
    }

    /**
     * Shows only the title, followed by a newline.
     */
    public final String toString()
    {
        return "Title: " + title + "\n";
    }

    private String title;
    private String type;
    private String thumbnailResource;
    private String url;
}
