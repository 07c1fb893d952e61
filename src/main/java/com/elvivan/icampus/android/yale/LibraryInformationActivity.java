package com.elvivan.icampus.android.yale;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.LinkItem;
import com.elvivan.icampus.android.shared.SectionItem;

import greendroid.widget.ItemAdapter;

import java.util.List;

/**
 * Information tab of the library: the locations, each opening its details, and the contacts,
 * whose phone, email and url rows dial, mail or open them.
 */
public class LibraryInformationActivity extends ListActivity {

	/** True once locations and contacts hold loaded data, so a retained copy can be shown again. */
	static boolean loaded = false;
	List locations;
	List contacts;
	private View loadingView;

	/** Adds a row showing value under label, tagged with the intent a tap starts. */
	private void addRow(ItemAdapter adapter, String value, int labelId, Intent intent) {
		if (!TextUtils.isEmpty(value)) {
			LinkItem item = new LinkItem(value, getString(labelId));
			item.a(intent);
			adapter.a(item);
		}
	}

	final void showInformation() {
		ItemAdapter adapter = new ItemAdapter(this);

		adapter.a(new SectionItem(getString(R.string.library_locations)));
		for (LibraryLocation location : (List<LibraryLocation>) locations) {
			Intent intent = new Intent(this, LibraryLocationDetailsActivity.class);
			intent.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", location.getTitle());
			intent.putExtra("EZA_UID", location.getId());
			addRow(adapter, location.getTitle(), R.string.library_label_location, intent);
		}

		adapter.a(new SectionItem(getString(R.string.library_contacts)));
		for (LibraryContact contact : (List<LibraryContact>) contacts) {
			adapter.a(new SectionItem(contact.getTitle()));

			Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getPhoneNumber()));
			addRow(adapter, contact.getPhoneNumber(), R.string.library_label_phone, dial);

			Intent mail = new Intent(Intent.ACTION_SEND);
			mail.setType("text/plain");
			mail.putExtra(Intent.EXTRA_EMAIL, new String[] { contact.getEmail() });
			addRow(adapter, contact.getEmail(), R.string.library_label_email, Intent.createChooser(mail, "Send Message"));

			Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(contact.getUrl())));
			addRow(adapter, contact.getUrl(), R.string.library_label_url, view);
		}

		setListAdapter(adapter);
		loadingView.setVisibility(View.GONE);
	}

	@Override
	protected void onListItemClick(ListView list, View v, int position, long id) {
		// Only the tagged rows are enabled; section rows never reach here.
		greendroid.widget.a.g item = (greendroid.widget.a.g) list.getAdapter().getItem(position);
		startActivity((Intent) item.a());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library_list);
		loadingView = findViewById(R.id.library_loading_layout);

		Object[] retained = (Object[]) getLastNonConfigurationInstance();
		if (loaded && retained != null) {
			locations = (List) retained[0];
			contacts = (List) retained[1];
			showInformation();
		} else {
			new HttpRequestTask(new LibraryInformationHandler(this)).execute(getString(R.string.kLibraryAPIInfoURL));
		}
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		// Keep this order in step with the reads in onCreate.
		return loaded ? new Object[] { locations, contacts } : null;
	}
}
