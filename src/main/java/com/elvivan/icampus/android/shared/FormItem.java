package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Form Item with label/value pairs which can be edited.
 * 
 */
public class FormItem extends greendroid.widget.a.f {
	/**
	 * The only non-final item class here. The no-argument form leaves value null.
	 */
	public String value;

	public FormItem() {
	}

	public FormItem(String name, String value) {
		super(name);

		this.value = value;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.formItem);
	}
}
