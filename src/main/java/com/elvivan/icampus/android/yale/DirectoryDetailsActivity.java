/*
 * Shows the full directory record for one person, whose name and uid arrive as intent extras.
 * onCreate either reuses a people list retained across a configuration change, or requests the
 * details URL plus uid through an HttpRequestTask with a DirectoryDetailsHandler bound to this
 * activity. showDetails turns each Contact's non-null fields into LinkItem rows. Email and phone
 * rows carry a tagged string, which the row handler a(ListView, int) reads to open a mail chooser
 * or the dialer.
 */
package com.elvivan.icampus.android.yale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.LinkItem;

import greendroid.app.GDListActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Directory Details module class.
 * This loads full details for each profile 
 * 
 */
public class DirectoryDetailsActivity extends GDListActivity {
	
	/**
	 * Static, so it is shared by every instance; retained data is reused only while this is true.
	 */
	static Boolean restored = false;
	
	/**
	 * Contacts to show, each expanding to several rows; this is also what
	 * onRetainNonConfigurationInstance hands over.
	 */
	List people;
	private RelativeLayout loadingLayout;

	/**
	 * Rows are added in a fixed field order: title, department, affiliation, email, work phone,
	 * fax, home phone, address, room. Null fields are skipped, so row positions vary from contact
	 * to contact. Each row pairs the value with a fixed label such as email or fax.
	 */
	final void showDetails() {
		greendroid.widget.h originalAdapter = new greendroid.widget.h(this);
        
		Iterator iterator = people.iterator(); 
		
		while(iterator.hasNext()) {  
			
			Contact item = (Contact)iterator.next();
			
			if (item.getTitle() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getTitle(), "title");
				// Title, department, affiliation, fax, address and room rows set i to false and
				// get no tag; only the email and the two phone rows receive a tagged string.
				greendroidItem2.i = false;
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			if (item.getDepartment() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getDepartment(), "department");
				greendroidItem2.i = false;
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			if (item.getAffiliation() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getAffiliation(), "affiliation");
				greendroidItem2.i = false;
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			if (item.getEmail() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getEmail(), "email");
				// The eza_email: prefix marks the row for the row handler, which strips it again
				// before building the mail intent.
				greendroidItem2.a("eza_email:" + item.getEmail());
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			if (item.getTelephone() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getTelephone(), "work");
				// Work and home numbers share the eza_phone: tag, so both open the dialer.
				greendroidItem2.a("eza_phone:" + item.getTelephone());
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			if (item.getFax() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getFax(), "fax");
				greendroidItem2.i = false;
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			if (item.getHomePhone() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getHomePhone(), "home");
				greendroidItem2.a("eza_phone:" + item.getHomePhone());
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			if (item.getAddress() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getAddress(), "address");
				greendroidItem2.i = false;
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			if (item.getRoom() !=null) {
				
				LinkItem greendroidItem2 = new LinkItem(item.getRoom(), "room");
				greendroidItem2.i = false;
				
				originalAdapter.a(greendroidItem2);
				
			}
			
			
		}
	
		a(originalAdapter);
		
		// Hide loading layout and show the actual content
		loadingLayout.setVisibility(View.GONE);
		
	}
	
	
	@Override
	protected final void a(final ListView l, final int position) {
		
		// The item comes from the list's own adapter rather than from people, because rows do not
		// line up one to one with contacts.
		greendroid.widget.a.g item = (greendroid.widget.a.g)l.getAdapter().getItem(position);
		
		// Tagged phone numbers open the dialer, tagged e-mail addresses open a mail chooser
		if (item.a().getClass() == String.class && ((String)item.a()).contains("eza_phone")) {
			// The match uses contains, so any string value holding eza_phone is taken. The prefix
			// is then removed and the rest trimmed, so eza_phone: 123 dials tel:123.
			String number = (String)item.a();
			
			Intent intent2 = new Intent(Intent.ACTION_DIAL);
			number = number.replace("eza_phone:", "").trim();
			intent2.setData(Uri.parse("tel:" + number));
		    startActivity(intent2);
		}
		
		if (item.a().getClass() == String.class && ((String)item.a()).contains("eza_email")) {
			String email = (String)item.a();
			
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			// The chooser titled Send Message lets the user pick a mail app, with the stripped
			// address as the single EXTRA_EMAIL recipient.
			emailIntent.setType("plain/text");
			email = email.replace("eza_email:", "").trim();
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { email });
			this.startActivity(android.content.Intent.createChooser(emailIntent, "Send Message"));

		}
		
	}

	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.directory_details);
        
        loadingLayout = (RelativeLayout) findViewById(R.id.directory_loading_layout);
        
        TextView nameTextView = (TextView) findViewById(R.id.directory_details_fullname);
        
        // Get data passed in with the intent
        Bundle extras = getIntent().getExtras(); 
        
        // Without extras, uid stays empty and the request URL is the details prefix alone.
        String uid = "";
        
        if (extras !=null)
        {
        	// The name is shown at once from the extra, before any details arrive.
        	nameTextView.setText(extras.getString("person_fullname"));
            uid = extras.getString("EZA_PERSON_UID");
        }
        
        DirectoryDetailsHandler directorydetailshandler = new DirectoryDetailsHandler(this);
        
        List listData = (List) getLastNonConfigurationInstance();
        
        // restore retained data if available
   	 	if(restored && listData != null) {
   	 		// Set before showDetails, which reads the field.
   	 		people = listData;	
   	 		showDetails();
   	 	}
   	 	// otherwise load the details
   	 	else {
	        // Get details from the API
	        final String urlString = getString(R.string.kDirectoryAPIDetailsURL) + uid;
	        new HttpRequestTask(directorydetailshandler).execute(urlString);
   	 	}
        
    }
	
	 @Override
	 public Object onRetainNonConfigurationInstance() {
   	 // Returns null until people is set, which sends the next onCreate into the fetch branch.
   	 return people;
   	 }
    
}
