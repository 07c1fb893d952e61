/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;

import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarItem;
import greendroid.widget.d;
import greendroid.widget.e;

/**
 * A list screen with an action bar. The screen is the action bar (title from the intent extra
 * "greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE") over the content container.
 */
public class GDListActivity extends android.app.ListActivity {

	private Frame frame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		j();
	}

	/**
	 * Puts the frame (action bar over the content container) in place, once.
	 */
	public void j() {
		if (frame == null) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			frame = new Frame(this, (item, position) -> a(item, position));
			super.setContentView(frame.root);
			setTitle(Frame.title(this));
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		j();
		frame.content(this, layoutResID);
		onContentChanged();
	}

	@Override
	public void setContentView(View view) {
		j();
		frame.content(view);
		onContentChanged();
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		if (frame != null) {
			frame.title(title);
		}
	}

	/**
	 * Returns the action bar.
	 */
	public ActionBar i() {
		j();
		return frame.bar;
	}

	/**
	 * Returns the content container.
	 */
	public ViewGroup c() {
		j();
		return frame.content;
	}

	/**
	 * Adds the item to the action bar.
	 */
	public void a(ActionBarItem item) {
		i().a(item);
	}

	/**
	 * Adds an item of the given type to the action bar.
	 */
	public void a(e type) {
		i().a(type, 0);
	}

	/**
	 * Adds an item of the given type and id to the action bar.
	 */
	public void a(e type, int id) {
		i().a(type, id);
	}

	/**
	 * Called when an action bar item is clicked; passes it on to a(d, int). True if handled.
	 */
	public boolean a(ActionBarItem item, int position) {
		return item instanceof d && a((d) item, position);
	}

	/**
	 * Called when an action bar item is clicked. True if handled; here nothing is handled.
	 */
	public boolean a(d item, int position) {
		return false;
	}

	/**
	 * The list is looked up once the content holds it.
	 */
	@Override
	public void onContentChanged() {
		if (findViewById(android.R.id.list) != null) {
			super.onContentChanged();
		}
	}

	/**
	 * Sets the list adapter.
	 */
	public void a(ListAdapter adapter) {
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		a(l, position);
	}

	/**
	 * Called when a list row is clicked.
	 */
	protected void a(ListView l, int position) {
	}
}
