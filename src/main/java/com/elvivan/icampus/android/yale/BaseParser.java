package com.elvivan.icampus.android.yale;

import java.util.List;

/**
 * Base class of the XML parsers.
 */
public abstract class BaseParser
{
    protected BaseParser()
    {
    }

    /**
     * The default returns null, so callers need a subclass such as DirectoryParser to get a list.
     */
    public List load()
    {
        return null;
    }

    /** The name LibrarySearchParser and RssFeed override; by default the same as load(). */
    public List fetch()
    {
        return load();
    }

    /** The name the other parsers override; by default the same as load(). */
    public List parse()
    {
        return load();
    }
}
