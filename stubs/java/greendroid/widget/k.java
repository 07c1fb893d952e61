/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

/**
 * An action bar item shown by its drawable; the button word comes from the drawable's name.
 */
public class k extends d {
}
