/*
 * Turns one page of library search results into list rows for LibrarySearchActivity. On what 2 the
 * XML is parsed and its books are appended to those already shown. The paging position and total
 * count are copied into the activity's static fields, and one IconItem per book is added to the
 * shared item list. The adapter is built only on the first page, while shouldRestore is still
 * false; later pages reuse it. On what 1 the Exception in obj is only printed.
 */
package com.elvivan.icampus.android.yale;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.elvivan.icampus.android.shared.IconItem;
import com.elvivan.icampus.android.shared.ToggleItem;

import java.util.Iterator;
import java.util.List;

import greendroid.widget.ItemAdapter;

/**
 * 
 * Handler for search results in LibrarySearchActivity
 * 
 */

final class LibrarySearchHandler extends Handler {
	final LibrarySearchActivity activity;
	
	LibrarySearchHandler(LibrarySearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // data loaded
			final String xml = (String) msg.obj;
			Log.v("Succeeded", xml);

			final LibrarySearchParser parser = new LibrarySearchParser(xml);
			final List books = parser.fetch();

			activity.books.addAll(books);
			LibrarySearchActivity.nextPosition = parser.nextPosition;
			LibrarySearchActivity.totalRecords = parser.totalRecords;

			if (null != activity.adapter) {
				// Taken out before the new rows are added, so that a new Load More row, if one is
				// added, ends up last.
				activity.adapter.remove(activity.loadMoreItem);
			}
			
			final Iterator it = books.iterator();
			
			while(it.hasNext()) {
				final Book book = (Book) it.next();
				activity.items.add(new IconItem(book.getDisplayTitle(), book.getCreator(), book.getFormatLine(), book.getIconResId()));
			}

			if (!LibrarySearchActivity.shouldRestore) {
				activity.adapter = new ItemAdapter(activity, activity.items);

				activity.setListAdapter(activity.adapter);
			}

			// Display a 'More' item only if there is a possibility of more results, AKA the next position is not zero and there are results for this search
			if (!LibrarySearchActivity.nextPosition.equals(0) && books.size() > 0) {
				// Example: a nextPosition of 21 with 10 books on this page and a totalRecords of
				// 340 gives a row reading '340 results found'.
				activity.loadMoreItem = new ToggleItem("Load More", LibrarySearchActivity.totalRecords.toString() + " results found", false);
				activity.adapter.add(activity.loadMoreItem);
			}
			activity.adapter.notifyDataSetChanged();
			
			// Set after the first page so that later pages append to the existing adapter instead
			// of replacing it.
			LibrarySearchActivity.shouldRestore = true;
			activity.loadingView.setVisibility(View.GONE);
			
			break;
		case 1: // request failed
			final Exception e = (Exception) msg.obj;
			e.printStackTrace();
			break;
		}
	}
}
