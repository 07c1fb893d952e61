/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The action bar of a GD activity: the title, then one Button per item. A click on an item calls
 * the host's a(item, position), position being the item's index on the bar.
 */
public class ActionBar extends LinearLayout {

	/**
	 * Receives the item clicks.
	 */
	public interface Host {
		boolean a(ActionBarItem item, int position);
	}

	private final Host host;
	private final TextView title;
	private final List<ActionBarItem> items = new ArrayList<ActionBarItem>();

	public ActionBar(Context context, Host host) {
		super(context);
		this.host = host;
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(0xFF0F4D92);
		int pad = (int) (6 * getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setTextSize(18);
		title.setTypeface(null, Typeface.BOLD);
		title.setSingleLine();
		addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
	}

	/**
	 * Sets the bar type; Empty leaves the title only.
	 */
	public void a(c type) {
		if (type == c.Empty) {
			items.clear();
			removeViews(1, getChildCount() - 1);
		}
	}

	/**
	 * Sets the shown title.
	 */
	public void a(String text) {
		title.setText(text);
	}

	/**
	 * Creates (does not add) an item of the given class.
	 */
	public ActionBarItem a(Class<? extends ActionBarItem> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException(type.getName(), ex);
		}
	}

	/**
	 * Adds an item of the given type with the given id.
	 */
	public ActionBarItem a(e type, int id) {
		ActionBarItem item = new d().a(id);
		item.word = type.word;
		return a(item);
	}

	/**
	 * Adds the item as a Button at the end of the bar.
	 */
	public ActionBarItem a(final ActionBarItem item) {
		final int position = items.size();
		items.add(item);
		Button button = new Button(getContext());
		String word = item.word;
		if (word == null && item.drawable instanceof greendroid.a.a.a) {
			word = ((greendroid.a.a.a) item.drawable).a();
		}
		button.setText(word);
		if (item.drawable != null) {
			button.setBackground(item.drawable);
		}
		button.setOnClickListener(v -> host.a(item, position));
		addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		return item;
	}
}
