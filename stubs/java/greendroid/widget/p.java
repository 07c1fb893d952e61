/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

/**
 * Listener of PagedView page changes.
 */
public interface p {

	/**
	 * Called with the index of the page now shown.
	 */
	void a(int page);
}
