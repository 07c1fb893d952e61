/*
 * Stand-in for the GreenDroid UI library, written for this project from the app's calls.
 */
package greendroid.widget;

import android.widget.BaseAdapter;

/**
 * Adapter giving the pages of a PagedView: getCount, getItem, getItemId, getView.
 */
public abstract class m extends BaseAdapter {
}
