/*
 * Stores map locations in the local SQLite table locations and reads them back as cursors. Writes
 * go through clearLocations and insertLocations, which open the writable database from the helper,
 * while each read opens the readable one. Both query methods return a cursor already moved to its
 * first row, or null when nothing matches, so callers must test for null and close any cursor they
 * get.
 */
package com.elvivan.icampus.android.yale;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LocationDatabase {
	private final LocationDbHelper dbHelper;
	
	// database fields
		private SQLiteDatabase database;
		/**
		 * Maps the column names a caller may ask for in queryLocations to SQL expressions.
		 * location_title is exposed as SUGGEST_COLUMN_TEXT_1, and _id is also exposed as
		 * SUGGEST_COLUMN_INTENT_DATA_ID, the columns that Android search suggestions read.
		 */
		private static final HashMap PROJECTION_MAP;
		
		static {
			PROJECTION_MAP = new HashMap();
		    PROJECTION_MAP.put(BaseColumns._ID, BaseColumns._ID);
		    PROJECTION_MAP.put(SearchManager.SUGGEST_COLUMN_TEXT_1, "location_title AS " + SearchManager.SUGGEST_COLUMN_TEXT_1);
		    PROJECTION_MAP.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID, BaseColumns._ID + " AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
		}
		
		public LocationDatabase(final Context context) {
			dbHelper = new LocationDbHelper(this, context);
		}

		/**
		 * Looks up one row by _id using raw column names, since no projection map is set here; an
		 * id with no row yields null rather than an empty cursor.
		 */
		public final Cursor findById(final String id, final String[] projection) {
			Cursor cursor;
			
			String select = "_id = ?";
			
			String[] args = {id};
			
			SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
			qb.setTables("locations");
			 
			cursor = qb.query(
			  dbHelper.getReadableDatabase(),
			  projection,
			  select,
			  args,
			  null,
			  null,
			  null
			  );

			if (null != cursor) {
				if (!cursor.moveToFirst()) {
					cursor.close();
					cursor = null;
				}
			}
			
			return cursor;
		}
		
		public final Cursor queryLocations(final String[] projection, final String select, final String[] args) {
			Cursor cursor;
			
			SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
			qb.setTables("locations");
			// With the map set, projection entries are the map's keys rather than table columns,
			// and rows come back sorted by location_title.
			qb.setProjectionMap(PROJECTION_MAP);

			cursor = qb.query(
			  dbHelper.getReadableDatabase(),
			  projection,
			  select,
			  args,
			  null,
			  null,
			  "location_title"
			  );

			if (null != cursor) {
				if (!cursor.moveToFirst()) {
					cursor.close();
					cursor = null;
				}
			}
			
			return cursor;
		}
		
		public final void clearLocations() {
			database = dbHelper.getWritableDatabase();
			database.delete("locations", null, null);
		}
		
		/**
		 * Inserts every item in one transaction, so either all rows are added or none are. An
		 * SQLException is caught, and the method returns normally with the transaction rolled
		 * back. Any other exception, such as NumberFormatException from a latitude or longitude
		 * that is not a number, propagates after endTransaction rolls back.
		 */
		public final void insertLocations(final List items) {
			database = dbHelper.getWritableDatabase();
			
			try {
			    database.beginTransaction();

			    for (Iterator<LocationItem> iter = items.iterator(); iter.hasNext(); ) {
		        	LocationItem location = iter.next();
		        	
		        	ContentValues values = new ContentValues();
		        	values.put("location_title", location.getTitle());
		        	values.put("location_category", location.getCategory());
		        	values.put("location_uid", location.getUid());
		        	values.put("location_latitude", Float.parseFloat(location.getLatitude()));
		        	values.put("location_longitude", Float.parseFloat(location.getLongitude()));
		        	database.insert("locations", null, values);
			    }

			    database.setTransactionSuccessful();
			}
			catch (final SQLException e) {
			    // the transaction is ended without being marked successful, so it is rolled back
			}
			finally {
			    database.endTransaction();
			}
		}
}
