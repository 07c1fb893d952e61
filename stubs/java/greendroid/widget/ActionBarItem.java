/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

import android.graphics.drawable.Drawable;

/**
 * An action bar item: an id, a word and an optional drawable. Items are made as d (or k).
 */
public class ActionBarItem {

	int id;
	String word;
	Drawable drawable;

	/**
	 * Returns the item id.
	 */
	public int g() {
		return id;
	}

	/**
	 * Sets the item id and returns this item.
	 */
	public ActionBarItem a(int id) {
		this.id = id;
		return this;
	}

	/**
	 * Sets the drawable (shown as the button background) and returns this item.
	 */
	public ActionBarItem a(Drawable drawable) {
		this.drawable = drawable;
		return this;
	}
}
