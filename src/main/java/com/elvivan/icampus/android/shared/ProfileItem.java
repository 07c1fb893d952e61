/*
 * A list item holding name, role, department, office and phone strings; the name also goes to the
 * superclass, inherited i is set to false and Layouts.profileItem is handed to a.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Profile Item with name/role/department/office/phone.
 * 
 */
public final class ProfileItem extends greendroid.widget.a.g {
	public String name;
	public String role;
	public String department;
	public String office;
	public String phone;

	/**
	 * The no-argument form leaves all five fields null.
	 */
	public ProfileItem() {
		this(null, null, null, null, null);
	}

	public ProfileItem(String name, String role, String department,
			String office, String phone) {
		super(name);

		this.name = name;
		this.role = role;
		this.department = department;
		this.office = office;
		this.phone = phone;

		i = false;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.profileItem);
	}

}
