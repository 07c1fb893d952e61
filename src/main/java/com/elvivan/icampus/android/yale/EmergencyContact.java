/*
 * Holds one emergency contact entry as trimmed strings, where getName returns the title. clear()
 * resets it for reuse with id "0", and copy() takes a detached snapshot. Equality and hashing use
 * summary, url, date, id and title, while sorting uses date alone.
 */
package com.elvivan.icampus.android.yale;

/**
 * An emergency contact. Setters trim, so passing null throws NullPointerException.
 */
public final class EmergencyContact
    implements Comparable
{
	private String id;
	private String title;
	private String date;
	private String summary;
	private String url;
	private String type;
	private String phone;

	public final String getTitle()
	{
	    return title;
	}

	public final void setId(String s)
	{
	    id = s.trim();
	}

	public final String getDate()
	{
	    return date;
	}

	public final void setTitle(String s)
	{
	    title = s.trim();
	}

	public final String getUrl()
	{
	    return url;
	}

	public final void setDate(String s)
	{
	    date = s.trim();
	}

	public final String getSummary()
	{
	    return summary;
	}

	public final void setUrl(String s)
	{
	    url = s.trim();
	}

	/**
	 * Orders by the date strings' lexicographic order, which matches time order only for
	 * fixed-width formats such as yyyy-MM-dd; a null argument sorts this one after it, and this
	 * date must be non-null.
	 */
	public final int compareTo(Object obj)
	{
	    EmergencyContact contact = (EmergencyContact)obj;
	    if(contact == null)
	        return 1;
	    else
	        return date.compareTo(contact.date);
	}

	public final void setSummary(String s)
	{
	    summary = s.trim();
	}

	/**
	 * The emergency contacts read the title as the contact's name.
	 */
	public final String getName()
	{
	    return title;
	}

	/**
	 * "phone", "url" or another kind, in any case.
	 */
	public final String getType()
	{
	    return type;
	}

	public final void setType(String s)
	{
	    type = s.trim();
	}

	public final String getPhone()
	{
	    return phone;
	}

	public final void setPhone(String s)
	{
	    phone = s.trim();
	}

	public final void clear()
	{
	    // id goes to "0" rather than null, so a cleared contact still has an id for equals and
	    // hashCode while every other field is null.
	    id = "0";
	    title = null;
	    date = null;
	    summary = null;
	    url = null;
	    type = null;
	    phone = null;
	}

	public final EmergencyContact copy()
	{
	    // A shallow copy is enough because every field is an immutable String.
	    EmergencyContact contact = new EmergencyContact();
	    contact.id = id;
	    contact.title = title;
	    contact.date = date;
	    contact.summary = summary;
	    contact.url = url;
	    contact.type = type;
	    contact.phone = phone;
	    return contact;
	}

	public final boolean equals(Object obj)
	{
	    boolean flag = true;
	    if(this != obj)
	    {
	    if(obj == null)
	        flag = false;
	    else
	    if(getClass() != obj.getClass())
	    {
	        flag = false;
	    } else
	    {
	        EmergencyContact contact = (EmergencyContact)obj;
	        // Compares summary, url, date, id and title, the fields hashCode mixes; null matches
	        // only null.
	        if(summary == null)
	        {
	        	if(contact.summary != null)
	            flag = false;
	        }
	        else
	        if(!summary.equals(contact.summary))
	        	flag = false;
	        if(url == null)
	        {
	        	if(contact.url != null)
	            flag = false;
	        }
	        else
	        if(!url.equals(contact.url))
	        	flag = false;
	        if(date == null)
	        {
	        	if(contact.date != null)
	            flag = false;
	        }
	        else
	        if(!date.equals(contact.date))
	        	flag = false;
	        if(id == null)
	        {
	        	if(contact.id != null)
	            flag = false;
	        }
	        else
	        if(!id.equals(contact.id))
	        	flag = false;
	        if(title == null)
	        {
	        	if(contact.title != null)
	        		flag = false;
	        }
	        else
	        if(!title.equals(contact.title))
	        	flag = false;
	    }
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
	    // Each step multiplies the running value by 31 before the next field; with every field
	    // null the result is 31^5 = 28629151.
	    int j = 31 * (i + 31);
	    int k;
	    if(url == null)
	        k = 0;
	    else
	        k = url.hashCode();
	    int l = 31 * (k + j);
	    int i1;
	    if(date == null)
	        i1 = 0;
	    else
	        i1 = date.hashCode();
	    int j1 = 31 * (i1 + l);
	    int k1;
	    if(id == null)
	        k1 = 0;
	    else
	        k1 = id.hashCode();
	    return 31 * (k1 + j1) + (title != null ? title.hashCode() : 0);
	}

	public final String toString()
	{
	    // A null title prints as "Title: null".
	    return (new StringBuilder("Title: ")).append(title).toString();
	}
}
