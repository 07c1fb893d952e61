/*
 * Creates and versions the SQLite file locations_db that LocationDatabase reads and writes. It
 * holds a single locations table keyed by an autoincrement _id, with required title, category, uid
 * and float coordinates.
 */
package com.elvivan.icampus.android.yale;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class LocationDbHelper extends SQLiteOpenHelper {
	final LocationDatabase owner;
	
	public LocationDbHelper(final LocationDatabase o, final Context context) {
		super(context, "locations_db", null, 1);
		
		owner = o;
	}
	
	@Override
	public final void onCreate(final SQLiteDatabase db) {
		db.execSQL("CREATE TABLE locations(_id integer primary key autoincrement, location_title TEXT NOT NULL, location_category TEXT NOT NULL, location_uid INTEGER NOT NULL, location_latitude FLOAT NOT NULL, location_longitude FLOAT NOT NULL);");
	}

	/**
	 * Any version change drops the table and recreates it empty, so stored locations are lost
	 * until they are inserted again. This CREATE statement must stay identical to the one in
	 * onCreate.
	 */
	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		// drop the table and recreate it
		db.execSQL("DROP TABLE IF EXISTS locations");
		db.execSQL("CREATE TABLE locations(_id integer primary key autoincrement, location_title TEXT NOT NULL, location_category TEXT NOT NULL, location_uid INTEGER NOT NULL, location_latitude FLOAT NOT NULL, location_longitude FLOAT NOT NULL);");
	}
}
