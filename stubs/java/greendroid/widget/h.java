/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

import android.content.Context;

import java.util.List;

/**
 * The item list adapter under its short name (see ItemAdapter).
 */
public class h extends ItemAdapter {

	public h(Context context) {
		super(context);
	}

	@SuppressWarnings("rawtypes")
	public h(Context context, List items) {
		super(context, items);
	}
}
