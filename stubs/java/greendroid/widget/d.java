/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

/**
 * The action bar item the bar makes (ActionBarItem under its short name).
 */
public class d extends ActionBarItem {
}
