/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget.a;

/**
 * A list item with a text and an enabled flag.
 */
public abstract class g extends b {

	/**
	 * The text given to the constructor.
	 */
	public String j;

	/**
	 * Whether the row is enabled (clickable).
	 */
	public boolean i = true;

	public g() {
	}

	public g(String text) {
		j = text;
	}
}
