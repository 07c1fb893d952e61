/*
 * Holds one directory person's fields as strings. Phone, fax and home phone are stored raw and
 * formatted only when read. Equality and hashing rest on uid, fullName, lastName and firstName,
 * while sorting uses lastName alone. DirectoryParser's listeners write into one shared instance,
 * and copy() takes a snapshot of it for each entry.
 */
package com.elvivan.icampus.android.yale;

import android.telephony.PhoneNumberUtils;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Directory entry filled in by DirectoryParser. Every setter trims its argument, so passing null
 * to any setter throws NullPointerException.
 */
public final class Contact
implements Comparable
{
    /**
     * Every field stays null until its setter runs.
     */
    private String firstName;
    private String lastName;
    private String fullName;
    private String uid;
    private String title;
    private String department;
    private String affiliation;
    private String address;
    private String homePhone;
    private String email;
    private String room;
    private String telephone;
    private String fax;

    private static String formatPhoneNumber(String s)
    {
        // Null or empty input gives null; otherwise the result is PhoneNumberUtils.formatNumber
        // applied to the stored string.
        if (s != null && s.length() > 0) {
            LinkedList linkedlist = new LinkedList();
            Matcher matcher = Pattern.compile("\\D").matcher(s);
            while (matcher.find()) {
                linkedlist.add(matcher.group());
            }
            return PhoneNumberUtils.formatNumber(s);
        } else {
            return null;
        }
    }

    public final String getFullName()
    {
        return fullName;
    }

    public final void setFirstName(String s)
    {
        firstName = s.trim();
    }

    public final String getUid()
    {
        return uid;
    }

    public final void setLastName(String s)
    {
        lastName = s.trim();
    }

    public final String getTitle()
    {
        return title;
    }

    public final void setFullName(String s)
    {
        fullName = s.trim();
    }

    /**
     * Orders by lastName in String's case-sensitive order, so "Smith" sorts before "adams"; a null
     * argument puts this contact after it, and both lastName values must be set.
     */
    public final int compareTo(Object obj)
    {
        Contact contact = (Contact)obj;
        if (contact == null)
            return 1;
        else
            return lastName.compareTo(contact.lastName);
    }

    public final String getDepartment()
    {
        return department;
    }

    public final void setUid(String s)
    {
        uid = s.trim();
    }

    public final String getAffiliation()
    {
        return affiliation;
    }

    public final void setTitle(String s)
    {
        title = s.trim();
    }

    public final String getEmail()
    {
        return email;
    }

    public final void setDepartment(String s)
    {
        department = s.trim();
    }

    public final String getFax()
    {
        // Formatted anew on each read; getTelephone and getHomePhone work the same way on their
        // raw fields.
        return formatPhoneNumber(fax);
    }

    public final void setAffiliation(String s)
    {
        affiliation = s.trim();
    }

    public final String getAddress()
    {
        return address;
    }

    public final void setEmail(String s)
    {
        email = s.trim();
    }

    public final String getTelephone()
    {
        return formatPhoneNumber(telephone);
    }

    public final void setFax(String s)
    {
        fax = s.trim();
    }

    public final String getRoom()
    {
        return room;
    }

    public final void setAddress(String s)
    {
        address = s.trim();
    }

    public final String getHomePhone()
    {
        return formatPhoneNumber(homePhone);
    }

    public final void setTelephone(String s)
    {
        telephone = s.trim();
    }

    /**
     * Field-by-field copy. The parser relies on it to snapshot the single Contact it reuses for
     * every entry.
     */
    public final Contact copy()
    {
        Contact contact = new Contact();
        contact.firstName = firstName;
        contact.lastName = lastName;
        contact.fullName = fullName;
        contact.uid = uid;
        contact.title = title;
        contact.email = email;
        contact.telephone = telephone;
        contact.fax = fax;
        contact.homePhone = homePhone;
        contact.room = room;
        contact.address = address;
        contact.department = department;
        contact.affiliation = affiliation;
        return contact;
    }

    public final void setRoom(String s)
    {
        room = s.trim();
    }

    public final String getLastNameInitial()
    {
        // lastName must be non-empty, since charAt(0) on "" throws
        // StringIndexOutOfBoundsException.
        return Character.toString(lastName.charAt(0));
    }

    public final void setHomePhone(String s)
    {
        homePhone = s.trim();
    }

    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if (this != obj) {
            if (obj == null)
                flag = false;
            else
            if (getClass() != obj.getClass())
                flag = false;
            else {
                Contact contact = (Contact)obj;
                // Compares uid, fullName, lastName and firstName, the fields hashCode hashes.
                if (uid == null) {
                    if (contact.uid != null)
                        flag = false;
                } else
                if (!uid.equals(contact.uid))
                    flag = false;
                if (fullName == null) {
                    if (contact.fullName != null)
                        flag = false;
                } else
                if (!fullName.equals(contact.fullName))
                    flag = false;
                if (lastName == null) {
                    if (contact.lastName != null)
                        flag = false;
                } else
                if (!lastName.equals(contact.lastName))
                    flag = false;
                if (firstName == null) {
                    if (contact.firstName != null)
                        flag = false;
                } else
                if (!firstName.equals(contact.firstName))
                    flag = false;
            }
        }
        return flag;
    }

    public final int hashCode()
    {
        int i;
        if (uid == null)
            i = 0;
        else
            i = uid.hashCode();
        // Chains the four equality fields with multiplier 31; with all of them null the result is
        // 31 * 31 * 31 * 31 = 923521.
        return 31 * (31 * (31 * (i + 31) + (fullName == null ? 0 : fullName.hashCode())) + (lastName == null ? 0 : lastName.hashCode())) + (firstName == null ? 0 : firstName.hashCode());
    }

    public final String toString()
    {
        // Appending through StringBuilder turns a null fullName into "null" instead of throwing.
        return (new StringBuilder()).append(fullName).toString();
    }

}
