package com.elvivan.icampus.android.yale;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.elvivan.icampus.android.shared.HttpRequestTask;
import com.elvivan.icampus.android.shared.LinkItem;

import greendroid.app.GDListActivity;

import java.util.List;

/**
 * Shows one catalogue record, fetched by the uid in the extra EZA_UID: title, authors, publisher,
 * format, language, call number and ISBNs, one row each.
 */
public class LibrarySearchDetailsActivity extends GDListActivity {

	/** True once books holds a loaded record, so a retained copy can be shown again. */
	static boolean shouldRestore = false;
	List books;
	private View loadingView;

	/** Adds a row showing value under label; the rows lead nowhere, so they are disabled. */
	private void addRow(greendroid.widget.h adapter, String value, int labelId) {
		LinkItem item = new LinkItem(value, getString(labelId));
		item.i = false;
		adapter.a(item);
	}

	final void populateList() {
		greendroid.widget.h adapter = new greendroid.widget.h(this);

		if (books.size() > 0) {
			Book book = (Book) books.get(0);
			addRow(adapter, book.getDisplayTitle(), R.string.library_label_title);
			addRow(adapter, book.getAuthorsText().trim(), R.string.library_label_authors);
			addRow(adapter, book.getPublisher(), R.string.library_label_publisher);
			addRow(adapter, book.getFormat(), R.string.library_label_format);
			addRow(adapter, book.getLanguage(), R.string.library_label_language);
			addRow(adapter, book.getCallNumber(), R.string.library_label_call_number);
			for (String isbn : (List<String>) book.getIsbns()) {
				addRow(adapter, isbn, R.string.library_label_isbn);
			}
		}

		a(adapter);
		loadingView.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library_list);
		loadingView = findViewById(R.id.library_loading_layout);

		List retained = (List) getLastNonConfigurationInstance();
		if (shouldRestore && retained != null) {
			books = retained;
			populateList();
		} else {
			String uid = getIntent().getStringExtra("EZA_UID");
			new HttpRequestTask(new LibrarySearchDetailsHandler(this)).execute(getString(R.string.kLibraryAPIDetailsURL) + Uri.encode(uid));
		}
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		return books;
	}
}
