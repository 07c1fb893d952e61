/*
 * Exercises the directory flow in Robolectric against the feed server: searching by keyboard
 * action or by button, the result list, the person screen, and the dial and mail intents its rows
 * start. Helpers turn views into lists of visible texts, and lists into rows of texts built
 * straight from their adapters, so assertions compare whole row contents in order. details chains
 * a search, a tap on the named person and the start of the details screen from the recorded
 * intent.
 */
package com.elvivan.icampus.android.yale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivan.icampus.android.shared.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Directory: search, person details, dial and mail. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {
    static final String TITLE = "greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE";

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    /** The intent the dashboard sends for a module. */
    static Intent dashboardIntent(Class<?> screen, int label) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(TITLE, RuntimeEnvironment.getApplication().getString(label));
    }

    /** The visible texts under view, in tree order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE contributes nothing, and neither do its children; empty
        // TextViews are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts each list row shows, row by row. */
    static List<List<String>> rows(ListView list) {
        // Rows are built from the adapter with no recycled view, so every row is read, including
        // rows that are off screen.
        ListAdapter adapter = list.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    private static int rowWith(ListView list, String text) {
        List<List<String>> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        // Fails the test with the missing text and every row's texts when no row contains it.
        throw new AssertionError(text + " not in " + rows);
    }

    /**
     * keyboard true submits through the IME search action; false clicks the view with id
     * ViewIds.clearButton instead. Either way the method waits until the list's adapter object
     * changes, so it returns once new results are bound.
     */
    private static void submit(DirectorySearchActivity screen, String query, boolean keyboard)
            throws Exception {
        EditText field = screen.findViewById(ViewIds.searchField);
        field.setText(query);
        ListAdapter before = screen.getListView().getAdapter();
        if (keyboard) {
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            screen.findViewById(ViewIds.clearButton).performClick();
        }
        Feeds.await(() -> screen.getListView().getAdapter() != before);
    }

    private static DirectorySearchActivity searchScreen() {
        return Robolectric.buildActivity(DirectorySearchActivity.class,
                dashboardIntent(DirectorySearchActivity.class, R.string.directory_module_label))
                .setup().get();
    }

    /** Searches, taps the person and opens the details screen with the intent the tap sent. */
    private static DirectoryDetailsActivity details(String query, String fullName) throws Exception {
        DirectorySearchActivity screen = searchScreen();
        submit(screen, query, true);
        ListView list = screen.getListView();
        // A null view is enough here, because the item click listener is driven by the position of
        // the matched row.
        list.performItemClick(null, rowWith(list, fullName), 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DirectoryDetailsActivity.class.getName(), next.getComponent().getClassName());
        DirectoryDetailsActivity person = Robolectric.buildActivity(DirectoryDetailsActivity.class, next)
                .setup().get();
        // The helper waits until the details list has an adapter, meaning the person's record has
        // arrived and been bound.
        Feeds.await(() -> person.getListView().getAdapter() != null);
        return person;
    }

    @Test
    public void searchListsPeopleBySurnameUnderInitials() throws Exception {
        DirectorySearchActivity screen = searchScreen();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Directory"));

        submit(screen, "l", true);
        // Results are grouped under one-letter header rows and ordered by surname, so Bo Brown
        // follows Paul Baker and Ann Lee comes before Sara Lopez.
        assertEquals(Arrays.asList("A", "Kate Adams", "B", "Paul Baker", "Bo Brown", "C", "Rita Chen",
                "D", "Mark Davis", "G", "Luis Garcia", "L", "Ann Lee", "Sara Lopez", "M", "Jane Miller",
                "S", "Tom Smith", "V", "Yara Vandermolen"), flat(rows(screen.getListView())));
        assertEquals(View.GONE, screen.findViewById(R.id.directory_profileSwitcher).getVisibility());

        // The padded query goes through the button path and still finds only the History people,
        // so surrounding spaces do not change the search.
        submit(screen, " history ", false);
        assertEquals(Arrays.asList("A", "Kate Adams", "B", "Bo Brown"), flat(rows(screen.getListView())));
    }

    @Test
    public void detailsShowTheFieldsThePersonHas() throws Exception {
        DirectoryDetailsActivity person = details("history", "Bo Brown");
        List<String> screen = texts(person.getWindow().getDecorView());
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("Info", "Bo Brown")));
        assertEquals(View.GONE, person.findViewById(R.id.directory_loading_layout).getVisibility());
        // Each detail row shows the value, then its field label. The phone value goes through
        // PhoneNumberUtils so the expectation follows the number formatting of the test's locale.
        assertEquals(Arrays.asList(
                Arrays.asList("Graduate Student", "title"),
                Arrays.asList("History", "department"),
                Arrays.asList("Student", "affiliation"),
                Arrays.asList("bo.brown@example.edu", "email"),
                Arrays.asList(PhoneNumberUtils.formatNumber("2034320000"), "work"),
                Arrays.asList("1 Elm St", "address"),
                Arrays.asList("B2", "room")), rows(person.getListView()));

        // No email, fax, home phone, address or room: no rows for them.
        person = details("vandermolen", "Yara Vandermolen");
        assertEquals(Arrays.asList(
                Arrays.asList("Visiting Fellow", "title"),
                Arrays.asList("Comet Studies", "department"),
                Arrays.asList("Affiliate", "affiliation"),
                Arrays.asList(PhoneNumberUtils.formatNumber("2034321903"), "work")), rows(person.getListView()));
    }

    @Test
    public void phoneRowsDialAndEmailRowMails() throws Exception {
        DirectoryDetailsActivity person = details("chem", "Ann Lee");
        ListView list = person.getListView();
        list.performItemClick(null, rowWith(list, "home"), 0);
        Intent dial = shadowOf(person).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + PhoneNumberUtils.formatNumber("2035550100")), dial.getData());

        list.performItemClick(null, rowWith(list, "email"), 0);
        Intent chooser = shadowOf(person).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email row wraps an ACTION_SEND intent in a chooser, so the mail intent is read from
        // the chooser's EXTRA_INTENT, and its recipient array holds the one address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(Arrays.asList("ann.lee@example.edu"),
                Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
    }

    /**
     * Concatenates rows in order, dropping row boundaries so a result list compares as one
     * sequence of headers and names.
     */
    private static List<String> flat(List<List<String>> rows) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows) {
            out.addAll(row);
        }
        return out;
    }
}
