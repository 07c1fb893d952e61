/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import greendroid.widget.ActionBar;

/**
 * The screen frame of a GD activity: the action bar on top, the content container below.
 */
final class Frame {

	/**
	 * Intent extra holding the action bar title.
	 */
	static final String TITLE = "greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE";

	final LinearLayout root;
	final ActionBar bar;
	final FrameLayout content;

	Frame(Activity activity, ActionBar.Host host) {
		root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		bar = new ActionBar(activity, host);
		content = new FrameLayout(activity);
		root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
	}

	/**
	 * The title to show first: the intent extra, else the activity's title.
	 */
	static CharSequence title(Activity activity) {
		String extra = activity.getIntent() == null ? null : activity.getIntent().getStringExtra(TITLE);
		return extra != null ? extra : activity.getTitle();
	}

	/**
	 * Shows the title on the bar.
	 */
	void title(CharSequence text) {
		bar.a(text == null ? "" : text.toString());
	}

	/**
	 * Puts the layout in the content container.
	 */
	void content(Activity activity, int layoutResID) {
		content.removeAllViews();
		activity.getLayoutInflater().inflate(layoutResID, content);
	}

	/**
	 * Puts the view in the content container.
	 */
	void content(View view) {
		content.removeAllViews();
		content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
