/*
 * Tests the library screens: the tab host with Search and Information tabs, paged record search
 * with a Load More row, record details, the information list whose rows dial, mail or open a page,
 * location details, and the equality rules of the record classes. The helpers build an activity
 * through its full lifecycle, flatten the visible texts of each row, and wait through Feeds.await
 * until a list shows an exact row count with the loading layout gone. tap() refuses disabled rows
 * as a user's tap would. Tests that need a next screen capture the started intent and build that
 * screen from it.
 */
package com.elvivan.icampus.android.yale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import greendroid.widget.AsyncImageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Extra key whose value the library screen shows as its heading.
     */
    private static final String TITLE = "greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE";

    @BeforeClass
    public static void feeds() throws Exception {
        Feeds.start();
    }

    /**
     * No feed wait here; callers that need data call await() afterwards.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The search tab, started with the intent LibraryActivity gives it. */
    private static LibrarySearchActivity searchTab() {
        // An explicit intent for the tab's own class, with no extras.
        return start(LibrarySearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), LibrarySearchActivity.class));
    }

    /** The visible texts under the view, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Invisible views drop their whole subtree; empty text views are still added, as empty
     * strings.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // CheckBox is a TextView subclass, so it is excluded by type to keep its label out of the
        // texts.
        if (view instanceof TextView && !(view instanceof android.widget.CheckBox)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The view the list shows for the row. */
    private static View row(ListView list, int position) {
        // A fresh row view from the adapter, so any position can be read whether or not the list
        // has laid it out.
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts of every row, one string per row, its texts joined by " / ". */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A row whose views show a title and a format becomes "title / format"; an empty text
            // view adds an empty segment between separators.
            out.add(String.join(" / ", texts(row(list, i))));
        }
        return out;
    }

    /**
     * Gives the resource id the row icon's drawable was created from, so a row can be checked
     * against library_book, library_image or library_cd.
     */
    private static int icon(ListView list, int position) {
        ImageView image = row(list, position).findViewById(com.elvivan.icampus.android.shared.ViewIds.icon);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Waits until the list shows the given number of rows and the loading view is gone. */
    private static ListView await(Activity activity, int rows) throws InterruptedException {
        ListView list = activity.findViewById(android.R.id.list);
        View loading = activity.findViewById(R.id.library_loading_layout);
        // The exact count, not a minimum, lets a caller wait for a particular page: 6 rows for the
        // first history page, 11 after Load More.
        Feeds.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows
                && loading.getVisibility() == View.GONE);
        return list;
    }

    /** Types the query into the search bar and presses the keyboard's search key. */
    private static void search(LibrarySearchActivity activity, String query) {
        // The search bar is a container; the first EditText found depth-first inside it gets the
        // query.
        EditText field = findEditText(activity.findViewById(R.id.library_search_bar));
        field.setText(query);
        // Runs the field's editor-action listener with the search action, as pressing the
        // keyboard's search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row as the user does; false if the row is not enabled. */
    private static boolean tap(ListView list, int position) {
        // Short-circuits, so a disabled row returns false with no click; performItemClick returns
        // true only when an item click listener ran.
        return ((ListAdapter) list.getAdapter()).isEnabled(position) && list.performItemClick(null, position, position);
    }

    private static Intent next(Activity activity) {
        // Takes the oldest intent this activity started that a test has not yet read.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithSearchAndInformationTabsThatHideTheKeyboard() {
        // The title extra becomes the screen's Library heading.
        LibraryActivity library = start(LibraryActivity.class, new Intent().putExtra(TITLE, "Library"));
        assertTrue(texts(library.getWindow().getDecorView()).contains("Library"));
        TabHost tabs = library.findViewById(android.R.id.tabhost);
        // The tab host's own texts are exactly the two labels, in this order.
        assertEquals(List.of("Search", "Information"), texts(tabs));
        assertEquals(LibrarySearchActivity.class.getName(), shadowOf(shadowOf(tabs).getSpecByTag("Search"))
                .getContentAsIntent().getComponent().getClassName());
        assertEquals(LibraryInformationActivity.class.getName(), shadowOf(shadowOf(tabs).getSpecByTag("Information"))
                .getContentAsIntent().getComponent().getClassName());

        InputMethodManager keyboard = (InputMethodManager) library.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown on the tab host first, so the next step can prove that switching
        // tabs hides it.
        keyboard.showSoftInput(tabs, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        tabs.setCurrentTab(1);
        assertEquals("Information", tabs.getCurrentTabTag());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void searchListsTheRecordsFoundWithLoadMore() throws Exception {
        LibrarySearchActivity activity = searchTab();
        // The query is padded with spaces, yet it gives the same first page as the unpadded
        // history query in the next test.
        search(activity, " history ");
        ListView list = await(activity, 6);
        List<String> rows = rows(list);
        assertEquals("A History of New Haven (1953) / Osterweis, Rollin G. / Book, English", rows.get(0));
        assertEquals("History of the Ivy League in Photographs (2005) / Morgan, Ellen / Photograph collection, English",
                rows.get(4));
        // Five records, then a Load More row that also shows the total of 11.
        assertEquals("Load More / 11 results found", rows.get(5));
        // The icon follows the record's format: a book gets library_book and a photograph
        // collection gets library_image.
        assertEquals(R.drawable.library_book, icon(list, 0));
        assertEquals(R.drawable.library_image, icon(list, 4));
    }

    @Test
    public void loadMoreAppendsPagesUntilTheLast() throws Exception {
        LibrarySearchActivity activity = searchTab();
        search(activity, "history");
        ListView list = await(activity, 6);
        // Row 5 is Load More; tapping it appends five more records and a new Load More row, giving
        // 11.
        assertTrue(tap(list, 5));
        await(activity, 11);
        List<String> rows = rows(list);
        assertEquals("A History of New Haven (1953) / Osterweis, Rollin G. / Book, English", rows.get(0));
        assertEquals("Oral History of the Yale Band (1999) / Reed, Thomas / Sound recording, English", rows.get(5));
        // A sound recording gets the library_cd icon.
        assertEquals(R.drawable.library_cd, icon(list, 5));
        // Rows 0 to 9 are records, and row 10 is Load More again.
        assertEquals("Load More / 11 results found", rows.get(10));

        // the last page, with no Load More row, still tells the list of its rows
        List<Integer> heard = new ArrayList<>();
        // Registered after the second page, so it hears only the changes from the last load.
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                heard.add(list.getAdapter().getCount());
            }
        });
        assertTrue(tap(list, 10));
        // The count stays 11: the final record takes the Load More row's place at index 10.
        await(activity, 11);
        assertEquals("History of Art (1962) / Janson, H. W. / Book, English", rows(list).get(10));
        // The last notice reports 11 rows, so the adapter signalled a change even though the count
        // did not move.
        assertEquals(11, (int) heard.get(heard.size() - 1));
    }

    @Test
    public void aRecordOpensItsDetails() throws Exception {
        LibrarySearchActivity activity = searchTab();
        search(activity, "walden");
        // This query gives exactly one record; tapping row 0 starts its details screen.
        assertTrue(tap(await(activity, 1), 0));
        Intent intent = next(activity);
        assertEquals(LibrarySearchDetailsActivity.class.getName(), intent.getComponent().getClassName());

        LibrarySearchDetailsActivity details = start(LibrarySearchDetailsActivity.class, intent);
        // Each details row shows the value, then its label; several authors are joined by a
        // newline within one row.
        assertEquals(List.of("Walden (1854) / title", "Thoreau, Henry David\nEmerson, Ralph Waldo / authors",
                "Ticknor and Fields / publisher", "Book / format", "English / language",
                "PS3048 .A1 1854 / call number", "9780000000001 / ISBN"), rows(await(details, 7)));
    }

    @Test
    public void informationListsLocationsAndContactsThatDialMailAndOpen() throws Exception {
        LibraryInformationActivity info = start(LibraryInformationActivity.class, new Intent());
        // Waits for exactly 17 rows before reading the first nine.
        ListView list = await(info, 17);
        List<String> rows = rows(list);
        assertEquals(List.of("Locations", "Sterling Memorial Library / location", "Bass Library / location",
                "Music Library / location", "Contacts", "Reference Desk", "203-432-1775 / phone",
                "ref@example.edu / email", "http://localhost:8089/pages/ask-a-librarian / url"), rows.subList(0, 9));
        // Row 5 is the heading of a contact, so it is disabled and tap returns false without
        // clicking.
        assertFalse(tap(list, 5));

        assertTrue(tap(list, 6));
        Intent dial = next(info);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:203-432-1775", dial.getDataString());

        assertTrue(tap(list, 7));
        // The started intent wraps the send intent under EXTRA_INTENT, as a chooser does, so the
        // address is read from the inner intent.
        Intent mail = next(info).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(List.of("ref@example.edu"), List.of(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));

        assertTrue(tap(list, 8));
        Intent view = next(info);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost:8089/pages/ask-a-librarian", view.getDataString());
    }

    @Test
    public void aLocationOpensItsPictureAndHours() throws Exception {
        LibraryInformationActivity info = start(LibraryInformationActivity.class, new Intent());
        // Row 1 is the first location, below the Locations heading.
        assertTrue(tap(await(info, 17), 1));
        Intent intent = next(info);
        assertEquals(LibraryLocationDetailsActivity.class.getName(), intent.getComponent().getClassName());

        LibraryLocationDetailsActivity details = start(LibraryLocationDetailsActivity.class, intent);
        ListView list = await(details, 4);
        List<String> texts = texts(details.getWindow().getDecorView());
        // The location name is both the screen's first text and the text of its title view.
        assertEquals("Sterling Memorial Library", texts.get(0));
        assertEquals("Sterling Memorial Library",
                ((TextView) details.findViewById(R.id.library_location_title)).getText().toString());
        // Each hours row shows the hours, then the days; a day range with two periods lists both,
        // split by a newline.
        assertEquals(List.of("8:30am - 12:00pm\n1:00pm - 11:45pm / Monday - Thursday", "8:30am - 5:00pm / Friday",
                "10:00am - 5:00pm / Saturday", "12:00pm - 11:45pm / Sunday"), rows(list));
        AsyncImageView image = details.findViewById(R.id.library_location_image);
        // The image loads asynchronously, so the test waits until a drawable is set.
        Feeds.await(() -> image.getDrawable() != null);
    }

    /** Records are equal only when every field their hash reads is, as hash sets need. */
    @Test
    public void recordsWithTheSameTitleButAnotherIdOrLatitudeDiffer() {
        Book book = new Book();
        book.setUid("1");
        book.setTitle("Walden");
        // copy() gives an equal record with the same hash; changing only the uid must then break
        // equality.
        Book other = book.copy();
        assertEquals(book, other);
        assertEquals(book.hashCode(), other.hashCode());
        other.setUid("2");
        assertNotEquals(book, other);

        LibraryLocation location = new LibraryLocation();
        location.setId("sml");
        location.setTitle("Sterling Memorial Library");
        location.setLatitude("41.3111");
        LibraryLocation sameTitle = location.copy();
        // Same id and title, but a different latitude, must make the locations unequal.
        sameTitle.setLatitude("41.3083");
        assertNotEquals(location, sameTitle);
    }

    /** A new search starts again from the first page, with none of the earlier results. */
    @Test
    public void aNewSearchStartsFromTheFirstPage() throws Exception {
        LibrarySearchActivity activity = searchTab();
        search(activity, "history");
        assertTrue(tap(await(activity, 6), 5));
        await(activity, 11);
        // After paging the history results up to 11 rows, the jazz search must show only its own
        // two records, none appended to the earlier ones.
        search(activity, "jazz");
        assertEquals(List.of("The History of Jazz (1997) / Gioia, Ted / Book, English",
                "Jazz Photographs (2002) / Claxton, William / Photograph collection, English"),
                rows(await(activity, 2)));
    }

    /** A new search screen shows its own results after an earlier screen has searched. */
    @Test
    public void aNewScreenStartsWithNoEarlierResults() throws Exception {
        LibrarySearchActivity first = searchTab();
        search(first, "history");
        await(first, 6);

        // A second search tab built in the same test must show only its own two rows, with none of
        // the first screen's history results.
        LibrarySearchActivity second = searchTab();
        search(second, "jazz");
        assertEquals(2, rows(await(second, 2)).size());
    }
}
