/*
 * Serves location search suggestions to the search framework from LocationDatabase. A static
 * UriMatcher maps the locations paths under an authority equal to this class's full name. Only the
 * suggestion path reaches the database, where the typed text is wrapped in SQL LIKE wildcards. The
 * other locations paths get a MIME type from getType but a null cursor from query, and insert,
 * update and delete throw UnsupportedOperationException.
 */
package com.elvivan.icampus.android.yale;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class MapsSearchSuggestionsProvider extends ContentProvider {

	static final String logTag = MapsSearchSuggestionsProvider.class
			.getSimpleName();

	public static final String authority = MapsSearchSuggestionsProvider.class
			.getName();
	/**
	 * locationsUri and searchSuggestUri repeat paths registered with uriMatcher below, so a change
	 * to one must be made in both.
	 */
	public static final Uri locationsUri = Uri.parse("content://" + authority
			+ "/locations");
	public static final Uri searchSuggestUri = Uri.parse("content://"
			+ authority + "/locations/search_suggest_query");

	private static final int LOCATIONS = 4096;
	private static final int LOCATION = 4097;
	private static final int SEARCH_SUGGESTIONS = 4608;

	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);
	static {
		uriMatcher.addURI(authority, "locations", LOCATIONS);
		// # matches only a numeric segment, so locations/12 is LOCATION, while a non-numeric
		// segment matches no pattern and query rejects it.
		uriMatcher.addURI(authority, "locations/#", LOCATION);
		uriMatcher.addURI(authority, "locations/"
				+ SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGESTIONS);
		uriMatcher.addURI(authority, "locations/"
				+ SearchManager.SUGGEST_URI_PATH_QUERY + "/*",
				SEARCH_SUGGESTIONS);
	}

	private LocationDatabase locationRepository;

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		String contentType;

		switch (uriMatcher.match(uri)) {
		case LOCATIONS:
			contentType = "vnd.android.cursor.dir/com.elvivan.icampus.android.yale.maps.search.locations";
			break;
		case LOCATION:
			contentType = "vnd.android.cursor.item/com.elvivan.icampus.android.yale.maps.search.locations";
			break;
		default:
			// Suggestion URIs and unknown URIs get no type.
			contentType = null;
		}

		return contentType;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean onCreate() {
		locationRepository = new LocationDatabase(getContext());

		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor result = null;

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables("locations");

		switch (uriMatcher.match(uri)) {
		case LOCATIONS:
		case LOCATION:
			break;
		case SEARCH_SUGGESTIONS:
			// Expects selectionArgs with at least one element; "lib" becomes "%lib%" so it matches
			// anywhere in the text, while selection and projection pass through unchanged.
			String[] locationSelectionArgs = { "%" + selectionArgs[0] + "%" };
			result = locationRepository.queryLocations(projection, selection,
					locationSelectionArgs);
			break;
		default:
			// Unknown URIs fail with an exception instead of returning an empty result.
			throw new IllegalArgumentException("Invalid URI: " + uri);
		}

		return result;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		throw new UnsupportedOperationException();
	}

}
