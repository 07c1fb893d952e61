package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter made of sections: a header row with the section title, then the rows of the
 * section's own adapter, in the order the sections were added. Header rows are not enabled.
 */
public class SectionedAdapter extends BaseAdapter {
	private final Context context;
	private final List<String> titles = new ArrayList<String>();
	private final List<Adapter> sections = new ArrayList<Adapter>();

	public SectionedAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Adds a section after the ones already added.
	 */
	public void addSection(String title, Adapter adapter) {
		titles.add(title);
		sections.add(adapter);
	}

	public int getCount() {
		int count = 0;
		for (Adapter adapter : sections) {
			count += adapter.getCount() + 1;
		}
		return count;
	}

	/**
	 * A header row gives its section title; any other row gives its section adapter's item.
	 */
	public Object getItem(int position) {
		for (int i = 0; i < sections.size(); i++) {
			Adapter adapter = sections.get(i);
			if (position == 0) {
				return titles.get(i);
			}
			if (position <= adapter.getCount()) {
				return adapter.getItem(position - 1);
			}
			position -= adapter.getCount() + 1;
		}
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Type 0 is the header; each section's own types follow, numbered after the earlier sections'.
	 */
	@Override
	public int getViewTypeCount() {
		int count = 1;
		for (Adapter adapter : sections) {
			count += adapter.getViewTypeCount();
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		int type = 1;
		for (Adapter adapter : sections) {
			if (position == 0) {
				return 0;
			}
			if (position <= adapter.getCount()) {
				int sectionType = adapter.getItemViewType(position - 1);
				return sectionType < 0 ? sectionType : type + sectionType;
			}
			position -= adapter.getCount() + 1;
			type += adapter.getViewTypeCount();
		}
		return IGNORE_ITEM_VIEW_TYPE;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		for (Adapter adapter : sections) {
			if (position == 0) {
				return false;
			}
			if (position <= adapter.getCount()) {
				return !(adapter instanceof ListAdapter) || ((ListAdapter) adapter).isEnabled(position - 1);
			}
			position -= adapter.getCount() + 1;
		}
		return false;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		for (int i = 0; i < sections.size(); i++) {
			Adapter adapter = sections.get(i);
			if (position == 0) {
				TextView header = (TextView) convertView;
				if (header == null) {
					header = (TextView) LayoutInflater.from(context).inflate(R.layout.sectioned_header, parent, false);
				}
				header.setText(titles.get(i));
				return header;
			}
			if (position <= adapter.getCount()) {
				return adapter.getView(position - 1, convertView, parent);
			}
			position -= adapter.getCount() + 1;
		}
		return null;
	}
}
