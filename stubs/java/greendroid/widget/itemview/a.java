/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget.itemview;

/**
 * A list row view: prepared once after inflation, then bound to each item it shows.
 */
public interface a {

	/**
	 * Prepares the view after inflation (e.g. caches its child views).
	 */
	void a();

	/**
	 * Shows the given item in this view.
	 */
	void a(greendroid.widget.a.b item);
}
