/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * An action bar drawable built from a drawable resource.
 */
public class a extends LayerDrawable {

	private final String word;

	public a(Context context, int resId) {
		super(new Drawable[] { context.getDrawable(resId) });
		// "ic_action_bar_info" gives the word "Info"
		String name = context.getResources().getResourceEntryName(resId);
		name = name.substring(name.lastIndexOf('_') + 1);
		word = name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	/**
	 * Returns the word for a button showing this drawable, taken from the resource name.
	 */
	public String a() {
		return word;
	}
}
