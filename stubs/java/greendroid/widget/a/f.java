/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget.a;

/**
 * A list item for form rows; a text item like g.
 */
public abstract class f extends g {

	public f() {
	}

	public f(String text) {
		super(text);
	}
}
