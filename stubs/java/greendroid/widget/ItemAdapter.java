/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of items (greendroid.widget.a.b): each row is the item's own view, bound to it.
 * Rows of a.g items are enabled as their field i says; other items are enabled.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ItemAdapter extends BaseAdapter {

	/**
	 * Row view types kept for reuse; item classes beyond these are not reused.
	 */
	private static final int TYPES = 16;

	private final Context context;
	private final List items;
	private final List<Class<?>> types = new ArrayList<Class<?>>();

	public ItemAdapter(Context context) {
		this(context, new ArrayList());
	}

	/**
	 * Shows the given list itself (not a copy).
	 */
	public ItemAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Appends the item.
	 */
	public void a(greendroid.widget.a.b item) {
		add(item);
	}

	/**
	 * Appends the item.
	 */
	public void add(greendroid.widget.a.b item) {
		items.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Removes the item.
	 */
	public void remove(greendroid.widget.a.b item) {
		items.remove(item);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return TYPES;
	}

	@Override
	public int getItemViewType(int position) {
		Class<?> type = items.get(position).getClass();
		if (!types.contains(type)) {
			types.add(type);
		}
		int index = types.indexOf(type);
		return index < TYPES ? index : IGNORE_ITEM_VIEW_TYPE;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		Object item = items.get(position);
		return !(item instanceof greendroid.widget.a.g) || ((greendroid.widget.a.g) item).i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		greendroid.widget.a.b item = (greendroid.widget.a.b) items.get(position);
		View view = convertView != null ? convertView : (View) item.a(context);
		((greendroid.widget.itemview.a) view).a(item);
		return view;
	}
}
