/*
 * Fills the contacts tab when DATA_LOADED arrives. It builds one row per EmergencyContact from the
 * parent EmergencyActivity's contacts, then swaps the loading layout for the list.
 */
package com.elvivan.icampus.android.yale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.ContactItem;

import greendroid.widget.ItemAdapter;

import java.util.Iterator;
import java.util.List;

/* sub-class */
public class EmergencyContactsReceiver extends BroadcastReceiver {

	final EmergencyContactsActivity activity;

	protected EmergencyContactsReceiver (EmergencyContactsActivity activity){
		super();
		this.activity = activity; 
	} 

	@Override
	public void onReceive(Context context, Intent intent){
		String intentAction = intent.getAction();
		if (intentAction.equals("com.elvivan.icampus.android.yale.emergency.DATA_LOADED")) {
			EmergencyActivity parent = (EmergencyActivity) activity.getParent();
			// Without a parent or loaded contacts, no adapter is set, but the loading layout below
			// is still hidden.
			if (parent != null && parent.contacts != null) {
				List data = parent.contacts;
				final ItemAdapter adapter = new ItemAdapter(activity);
				String name = "";
					for (Iterator i = data.iterator(); i.hasNext();) {
						EmergencyContact item = (EmergencyContact) i.next();
						// Only url types show the URL; every other type, phone included, shows the
						// phone value.
						if (item.getType().toLowerCase().equals("url")) {
							name = item.getUrl();
						}
						else {
							name = item.getPhone();
						}
						ContactItem contactItem = new ContactItem(name, item.getName());
						// Attaching the EmergencyContact lets the click handler get it back.
						contactItem.a(item);
						adapter.a(contactItem);
						System.out.print(item.getName());
					}
					activity.setListAdapter(adapter);
			}
			RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.directory_loading_layout);
			layout.setVisibility(View.GONE);
			activity.contactList.setVisibility(View.VISIBLE);
		}
	}

}
