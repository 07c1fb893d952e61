/*
 * Lists emergency contacts in the Contacts tab and opens the dialer or a browser for the chosen
 * row. The list is filled by an EmergencyContactsReceiver registered for DATA_LOADED, which reads
 * the parent EmergencyActivity's contacts. The push-for-help button dials a number taken from
 * resources.
 */
package com.elvivan.icampus.android.yale;

import android.app.ListActivity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.elvivan.icampus.android.shared.ContactItem;

public class EmergencyContactsActivity extends ListActivity implements View.OnClickListener {
	
	ListView contactList;
	private EmergencyContactsReceiver receiver = null;
	private Boolean receiverRegistered = false;
	private ImageButton pushHelpButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.emergency_contacts);
		        
        contactList = (ListView) findViewById(android.R.id.list);
		this.pushHelpButton = (ImageButton) this.findViewById(R.id.push_for_help);
		this.pushHelpButton.setOnClickListener(this);
		
		receiver = new EmergencyContactsReceiver(this);
		// On a new instance the flag is always false here; setting it keeps onResume from
		// registering the same receiver a second time.
		if (receiverRegistered == false) {
			registerReceiver(receiver, new IntentFilter("com.elvivan.icampus.android.yale.emergency.DATA_LOADED"));
			receiverRegistered = true;
		}
        
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (receiverRegistered == false) {
			registerReceiver(receiver, new IntentFilter("com.elvivan.icampus.android.yale.emergency.DATA_LOADED"));
			receiverRegistered = true;
		}
	}
	
	@Override
	protected void onDestroy() {
		/* remove the receiver context */
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	@Override
	protected void onListItemClick(ListView list, View v, int position, long id) {
		// Rows are ContactItems that carry the EmergencyContact attached by the receiver.
		ContactItem contactItem = (ContactItem) list.getAdapter().getItem(position);
		EmergencyContact item = (EmergencyContact) contactItem.a();
		// Type matching ignores case, so "Phone" and "PHONE" both dial; a type other than phone or
		// url does nothing. ACTION_DIAL only opens the dialer with the number filled in and does
		// not place the call.
		if (item.getType().toLowerCase().equals("phone")) {
			String number = item.getPhone();
			Intent i = new Intent(Intent.ACTION_DIAL);
			String encodedNumber = "tel:" + number.trim();
			i.setData(Uri.parse(encodedNumber));
			startActivity(i);
		}	
		if (item.getType().toLowerCase().equals("url")) {
			String website = item.getUrl();
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(website));
			startActivity(i);
		}
	}


	@Override
	public void onClick(View v) {
		// As with phone rows, the number is trimmed and given the tel: scheme before dialing.
		String number = getString(R.string.emergency_push_for_help_number);
		Intent i = new Intent(Intent.ACTION_DIAL);
		String encodedNumber = "tel:" + number.trim();
		i.setData(Uri.parse(encodedNumber));
		startActivity(i);
	}
	
}
