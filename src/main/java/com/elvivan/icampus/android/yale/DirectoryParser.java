/*
 * Parses a directory XML string into a list of Contact objects with Android's SAX wrapper. load()
 * binds one listener per field element under people/entries/entry, and all of them write into a
 * single shared Contact. At the end of each entry, EntryEndListener adds a copy of that Contact to
 * the result list.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class DirectoryParser extends BaseParser
{
    private String source;

    public DirectoryParser(String s)
    {
        source = s;
    }

    public final List load()
    {
        // Builds a fresh Contact, list and handler tree per call, so repeated calls return
        // independent lists; a document with no entry elements yields an empty list.
        Contact contact = new Contact();
        RootElement element = new RootElement("people");
        ArrayList arraylist = new ArrayList();
        Element element1 = element.getChild("entries").getChild("entry");
        element1.setEndElementListener(new EntryEndListener(this, arraylist, contact));
        // Element names are matched case-sensitively, exactly as written here.
        element1.getChild("firstName").setEndTextElementListener(new FirstNameListener(this, contact));
        element1.getChild("lastname").setEndTextElementListener(new LastNameListener(this, contact));
        element1.getChild("fullname").setEndTextElementListener(new FullNameListener(this, contact));
        element1.getChild("uid").setEndTextElementListener(new UidListener(this, contact));
        element1.getChild("email").setEndTextElementListener(new EmailListener(this, contact));
        element1.getChild("telephone").setEndTextElementListener(new TelephoneListener(this, contact));
        element1.getChild("fax").setEndTextElementListener(new FaxListener(this, contact));
        element1.getChild("department").setEndTextElementListener(new DepartmentListener(this, contact));
        element1.getChild("affiliation").setEndTextElementListener(new AffiliationListener(this, contact));
        element1.getChild("address").setEndTextElementListener(new AddressListener(this, contact));
        element1.getChild("room").setEndTextElementListener(new RoomListener(this, contact));
        element1.getChild("homephone").setEndTextElementListener(new HomePhoneListener(this, contact));
        element1.getChild("title").setEndTextElementListener(new TitleListener(this, contact));
        try
        {
            // Parse and SAX errors come back unchecked as a RuntimeException wrapping the cause,
            // and no list is returned on failure.
            Xml.parse(source, element.getContentHandler());
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
        return arraylist;
    }


}
