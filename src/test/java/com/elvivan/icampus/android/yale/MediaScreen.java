package com.elvivan.icampus.android.yale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Starts the News, Videos and Photos screens and reads what they show (for their tests). */
final class MediaScreen {
    static final String TITLE = "greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE";

    private MediaScreen() {
    }

    /** Starts the activity with the intent, as the dashboard or the previous screen sends it. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts a module's entry screen the way the dashboard does. */
    static <T extends Activity> T startModule(Class<T> type, String label) {
        return start(type, new Intent().putExtra(TITLE, label));
    }

    /** The texts of every visible TextView on the screen, in layout order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof Button)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the list or grid on screen shows rows. */
    static <V extends AdapterView<?>> V awaitRows(Activity activity, int id) throws InterruptedException {
        V list = activity.findViewById(id);
        Feeds.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        return list;
    }

    /** Taps the row at the position, as the user does; false if the row is not enabled. */
    static boolean tapRow(AdapterView<?> list, int position) {
        return ((android.widget.ListAdapter) list.getAdapter()).isEnabled(position)
                && shadowOf(list).performItemClick(position);
    }

    /** The activity the screen started last. */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Submits a query the way the system search dialog does. */
    static Intent search(Activity activity, String query) throws Exception {
        activity.getClass().getMethod("onNewIntent", Intent.class)
                .invoke(activity, new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        return next(activity);
    }

    /** Clicks the action bar button with the word. */
    static void tapAction(Activity activity, String word) {
        View button = find(activity.getWindow().getDecorView(), word);
        if (button == null) {
            throw new AssertionError("no action " + word);
        }
        button.performClick();
    }

    private static View find(View view, String word) {
        if (view instanceof Button && word.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
