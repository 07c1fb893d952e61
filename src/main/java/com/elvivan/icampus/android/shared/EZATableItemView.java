/*
 * Renders one list row for most shared item types with a single LinearLayout class. After the
 * row's layout exists, a() looks up every known child view by its ViewIds id and caches it, and
 * a(item) then picks a branch by the item's runtime type and writes that item's fields into the
 * cached views. The layout each item passes in its own a(Context) decides which child views exist,
 * so a branch works only with a layout holding every view it writes. Image and icon branches also
 * switch visibility both ways, so a reused row does not keep a previous item's picture.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import greendroid.widget.AsyncImageView;

/**
 * ItemView cell of the shared items but NoteItem; EventItem and MiniEventItem rows are its
 * subclasses, which their items cast to. Each item's layout holds only the views its values go to.
 * 
 */
public class EZATableItemView extends LinearLayout implements greendroid.widget.itemview.a {

	/**
	 * Filled once by a() so that binding reads fields instead of searching the view tree for each
	 * item.
	 */
	private TextView titleView;
	private TextView subtitleView;
	private TextView detailView;
	private TextView locationView;
	private TextView timeView;
	private TextView phoneView;
	private TextView numberView;
	private TextView outcomeView;
	private TextView scoreView;
	private TextView fullScheduleView;
	private AsyncImageView thumbnailView;
	private ImageView iconView;
	private View colorView;
	private CompoundButton checkBox;

	/**
	 * 2-parameter constructor
	 * 
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public EZATableItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 1-parameter constructor
	 * 
	 * @param context
	 *            Context
	 */
	public EZATableItemView(Context context) {
		// A null AttributeSet means no XML attributes are applied to the row.
		this(context, null);
	}

	/**
	 * Caches the child views that the bind method below writes to, so it must run first. Views a
	 * layout lacks stay null.
	 */
	@Override
	public final void a() {
		// Each cast assumes the view with that id has the matching type; a view of another type
		// throws ClassCastException here.
		titleView = (TextView) findViewById(ViewIds.title);
		subtitleView = (TextView) findViewById(ViewIds.subtitle);
		detailView = (TextView) findViewById(ViewIds.detail);
		locationView = (TextView) findViewById(ViewIds.location);
		timeView = (TextView) findViewById(ViewIds.time);
		phoneView = (TextView) findViewById(ViewIds.phone);
		numberView = (TextView) findViewById(ViewIds.number);
		outcomeView = (TextView) findViewById(ViewIds.outcome);
		scoreView = (TextView) findViewById(ViewIds.score);
		fullScheduleView = (TextView) findViewById(ViewIds.fullSchedule);
		thumbnailView = (AsyncImageView) findViewById(ViewIds.thumbnail);
		iconView = (ImageView) findViewById(ViewIds.icon);
		colorView = findViewById(ViewIds.color);
		checkBox = (CompoundButton) findViewById(ViewIds.checkbox);
	}

	/**
	 * Shows the item's values. Null values show as empty text, so an earlier item's content does
	 * not remain.
	 */
	@Override
	public final void a(greendroid.widget.a.b item) {
		// The first matching branch wins, and an item of any type not tested here leaves every
		// view unchanged. A branch that writes a view its layout lacks throws
		// NullPointerException, since that field stayed null in a().
		if (item instanceof TextItem) {
			titleView.setText(((TextItem) item).value);
		} else if (item instanceof SectionItem || item instanceof HeaderItem) {
			// Section and header rows show only the text held in the superclass field.
			titleView.setText(((greendroid.widget.a.g) item).j);
		} else if (item instanceof LinkItem) {
			titleView.setText(((LinkItem) item).j);
			subtitleView.setText(((LinkItem) item).value);
		} else if (item instanceof ContactItem) {
			titleView.setText(((ContactItem) item).j);
			subtitleView.setText(((ContactItem) item).value);
		} else if (item instanceof SimpleItem) {
			titleView.setText(((SimpleItem) item).j);
			subtitleView.setText(((SimpleItem) item).value);
		} else if (item instanceof ColorItem) {
			ColorItem colorItem = (ColorItem) item;
			titleView.setText(colorItem.j);
			// value is a colour such as "#RRGGBB", read as EventDetailsActivity reads it.
			if (TextUtils.isEmpty(colorItem.value)) {
				colorView.setBackgroundColor(Color.TRANSPARENT);
			} else {
				// parseColor throws IllegalArgumentException for text it cannot read as a colour.
				colorView.setBackgroundColor(Color.parseColor(colorItem.value));
			}
		} else if (item instanceof ToggleItem) {
			ToggleItem toggleItem = (ToggleItem) item;
			titleView.setText(toggleItem.j);
			subtitleView.setText(toggleItem.label);
			// The check state is set on every bind, so a reused row never keeps the previous
			// toggle's state.
			checkBox.setChecked(toggleItem.checked);
		} else if (item instanceof FormItem) {
			titleView.setText(((FormItem) item).j);
			subtitleView.setText(((FormItem) item).value);
		} else if (item instanceof StoryItem) {
			StoryItem storyItem = (StoryItem) item;
			titleView.setText(storyItem.title);
			subtitleView.setText(storyItem.date);
			detailView.setText(storyItem.description);
			showThumbnail(storyItem.imageUrl);
		} else if (item instanceof IconItem) {
			IconItem iconItem = (IconItem) item;
			titleView.setText(iconItem.name);
			subtitleView.setText(iconItem.caption);
			detailView.setText(iconItem.subtitle);
			// iconResId is null for no icon.
			if (iconItem.iconResId != null) {
				iconView.setImageResource(iconItem.iconResId);
				// Visibility is restored here because an earlier bind with no icon may have set
				// GONE on this same view.
				iconView.setVisibility(VISIBLE);
			} else {
				iconView.setImageDrawable(null);
				iconView.setVisibility(GONE);
			}
		} else if (item instanceof ProfileItem) {
			ProfileItem profileItem = (ProfileItem) item;
			titleView.setText(profileItem.name);
			subtitleView.setText(profileItem.role);
			detailView.setText(profileItem.department);
			locationView.setText(profileItem.office);
			phoneView.setText(profileItem.phone);
		} else if (item instanceof ScheduleItem) {
			ScheduleItem scheduleItem = (ScheduleItem) item;
			titleView.setText(scheduleItem.title);
			subtitleView.setText(scheduleItem.date);
			timeView.setText(scheduleItem.time);
			locationView.setText(scheduleItem.location);
			detailView.setText(scheduleItem.opponent);
			outcomeView.setText(scheduleItem.outcome);
			scoreView.setText(scheduleItem.score);
			fullScheduleView.setText(scheduleItem.fullSchedule);
		} else if (item instanceof EventItem) {
			EventItem eventItem = (EventItem) item;
			titleView.setText(eventItem.title);
			// The subtitle comes from the superclass field, while the title comes from EventItem's
			// own title field.
			subtitleView.setText(eventItem.j);
			detailView.setText(eventItem.detail);
			locationView.setText(eventItem.location);
		} else if (item instanceof MiniEventItem) {
			MiniEventItem miniEventItem = (MiniEventItem) item;
			titleView.setText(miniEventItem.title);
			subtitleView.setText(miniEventItem.j);
			detailView.setText(miniEventItem.detail);
			locationView.setText(miniEventItem.location);
			timeView.setText(miniEventItem.time);
		} else if (item instanceof RosterItem) {
			RosterItem rosterItem = (RosterItem) item;
			titleView.setText(rosterItem.name);
			subtitleView.setText(rosterItem.hometown);
			detailView.setText(rosterItem.position);
			numberView.setText(rosterItem.number);
			showThumbnail(rosterItem.imageUrl);
		}
	}

	/**
	 * Loads the image at url, or clears and hides the thumbnail for a blank url, as
	 * EZATableVideoItemView does.
	 */
	private void showThumbnail(String url) {
		// Whitespace-only text counts as blank, so "  " hides the thumbnail just as null does.
		if (url != null && url.trim().length() > 0) {
			thumbnailView.a(url);
			// Set visible again because an earlier bind with a blank url may have hidden this
			// view.
			thumbnailView.setVisibility(VISIBLE);
		} else {
			thumbnailView.a("");
			thumbnailView.setVisibility(GONE);
		}
	}
}
