/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

/**
 * Action bar types. Empty: a bar with the title only, no items.
 */
public enum c {
	Empty
}
