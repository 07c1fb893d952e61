package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Contact Item with name/email/phone/address.
 * 
 */
public final class ContactItem extends greendroid.widget.a.g {
	public String name;
	public String email;
	public String phone;
	public String address;

	public ContactItem() {
		this(null, null, null, null);
	}

	/**
	 * name goes to the superclass and is also kept here. The other fields are stored only on this
	 * class.
	 */
	public ContactItem(String name, String email, String phone, String address) {
		super(name);

		this.name = name;
		this.email = email;
		this.phone = phone;
		this.address = address;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.contactItem);
	}
}
