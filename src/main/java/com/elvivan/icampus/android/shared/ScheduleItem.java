/*
 * Holds the text of one game row, which EZATableItemView writes string by string into eight views
 * of the scheduleItem layout returned by a(Context).
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;

/**
 * Schedule Item with title/date/time/location/opponent/outcome/score/fullSchedule of one game.
 * 
 */
public final class ScheduleItem extends greendroid.widget.a.g {
	public String title;
	public String date;
	public String time;
	public String location;
	public String opponent;
	public String outcome;
	public String score;
	public String fullSchedule;

	public ScheduleItem() {
		this(null, null, null, null, null, null, null, null);
	}

	/**
	 * title goes to the superclass and is also kept here.
	 */
	public ScheduleItem(String title, String date, String time, String location,
			String opponent, String outcome, String score, String fullSchedule) {
		super(title);

		// Kept here as well as in the superclass because the row binder reads this title field.
		this.title = title;
		this.date = date;
		this.time = time;
		this.location = location;
		this.opponent = opponent;
		this.outcome = outcome;
		this.score = score;
		this.fullSchedule = fullSchedule;

		i = true;
	}

	@Override
	public final greendroid.widget.itemview.a a(Context context) {
		return a(context, Layouts.scheduleItem);
	}
}
