/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

/**
 * Predefined action bar item types, each with the word its button shows.
 */
public enum e {
	Search("Search"), LocateMyself("Locate");

	final String word;

	e(String word) {
		this.word = word;
	}
}
