/*
 * Holds one emergency location as trimmed strings, with its coordinates kept as text. clear()
 * resets it for reuse with id "0", and copy() takes a snapshot. Sorting is by title, and equality
 * and hashing use summary, url, id and title.
 */
package com.elvivan.icampus.android.yale;

/**
 * An emergency location. Setters trim, so passing null throws NullPointerException.
 */
public final class EmergencyLocation
    implements Comparable
{
	private String id;
	private String title;
	private String summary;
	private String url;
	private String latitude;
	private String longitude;

	public final String getTitle()
	{
	    return title;
	}

	public final void setId(String s)
	{
	    id = s.trim();
	}

	public final String getUrl()
	{
	    return url;
	}

	public final void setTitle(String s)
	{
	    title = s.trim();
	}

	public final String getSummary()
	{
	    return summary;
	}

	public final void setUrl(String s)
	{
	    url = s.trim();
	}

	public final int compareTo(Object obj)
	{
	    EmergencyLocation location = (EmergencyLocation)obj;
	    // Title order is String's case-sensitive one; a null argument sorts this one after it, and
	    // this title must be non-null.
	    if(location == null)
	        return 1;
	    else
	        return title.compareTo(location.title);
	}

	public final void clear()
	{
	    // id "0" leaves a non-null id after a reset, while the text and coordinate fields go null.
	    id = "0";
	    title = null;
	    url = null;
	    summary = null;
	    latitude = null;
	    longitude = null;
	}

	public final void setSummary(String s)
	{
	    summary = s.trim();
	}

	/**
	 * The emergency locations read the title as the location's name.
	 */
	public final String getName()
	{
	    return title;
	}

	/**
	 * Degrees as text, in a form Location.convert reads (e.g. "41.3111").
	 */
	public final String getLatitude()
	{
	    return latitude;
	}

	public final void setLatitude(String s)
	{
	    latitude = s.trim();
	}

	public final String getLongitude()
	{
	    return longitude;
	}

	public final void setLongitude(String s)
	{
	    longitude = s.trim();
	}

	public final EmergencyLocation copy()
	{
	    // A shallow copy is enough because strings are immutable, so the snapshot does not change
	    // with this object.
	    EmergencyLocation location = new EmergencyLocation();
	    location.id = id;
	    location.title = title;
	    location.url = url;
	    location.summary = summary;
	    location.latitude = latitude;
	    location.longitude = longitude;
	    return location;
	}

	public final boolean equals(Object obj)
	{
	    boolean flag = true;
	    if(this != obj)
	    {
	        // Returns at the first mismatch; flag stays true and is returned only when obj is this
	        // or every compared field matches.
	        if(obj == null)
	            return false;
	        if(getClass() != obj.getClass())
	            return false;
	        EmergencyLocation location = (EmergencyLocation)obj;
	        // Compares summary, url, id and title, the fields hashCode mixes; null matches only null.
	        if(summary == null)
	        {
	            if(location.summary != null)
	                return false;
	        } else
	        if(!summary.equals(location.summary))
	            return false;
	        if(url == null)
	        {
	            if(location.url != null)
	                return false;
	        } else
	        if(!url.equals(location.url))
	            return false;
	        if(id == null)
	        {
	            if(location.id != null)
	                return false;
	        } else
	        if(!id.equals(location.id))
	            return false;
	        if(title == null)
	        {
	            if(location.title != null)
	                return false;
	        } else
	        if(!title.equals(location.title))
	            return false;
	    }
	    return flag;
	}

	public final int hashCode()
	{
	    int i;
	    if(summary == null)
	        i = 0;
	    else
	        i = summary.hashCode();
	    // With every field null the chain gives 31^4 = 923521.
	    int j = 31 * (i + 31);
	    int k;
	    if(url == null)
	        k = 0;
	    else
	        k = url.hashCode();
	    int l = 31 * (k + j);
	    int i1;
	    if(id == null)
	        i1 = 0;
	    else
	        i1 = id.hashCode();
	    return 31 * (i1 + l) + (title != null ? title.hashCode() : 0);
	}

	public final String toString()
	{
	    return (new StringBuilder("Title: ")).append(title).toString();
	}


}
