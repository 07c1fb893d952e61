/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget.a;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Base of every list item: makes its row view and carries a tag.
 */
public abstract class b {

	private Object tag;

	/**
	 * Creates the row view for this item.
	 */
	public abstract greendroid.widget.itemview.a a(Context context);

	/**
	 * Inflates the given layout, whose root is an item view, and prepares it.
	 */
	public static greendroid.widget.itemview.a a(Context context, int layoutRes) {
		greendroid.widget.itemview.a view = (greendroid.widget.itemview.a) LayoutInflater.from(context).inflate(layoutRes, null);
		view.a();
		return view;
	}

	/**
	 * Sets the tag.
	 */
	public void a(Object tag) {
		this.tag = tag;
	}

	/**
	 * Returns the tag.
	 */
	public Object a() {
		return tag;
	}

	/**
	 * Sets the tag (same as a(Object)).
	 */
	public void setTag(Object tag) {
		this.tag = tag;
	}

	/**
	 * Returns the tag (same as a()).
	 */
	public Object getTag() {
		return tag;
	}
}
