/*
 * Maps each shared item type to the layout resource its a(Context) passes on, plus one layout for
 * the search bar; ColorItem, IconItem, RosterItem, StoryItem and ScheduleItem each read their
 * constant here.
 */
package com.elvivan.icampus.android.shared;

import com.elvivan.icampus.android.yale.R;

/**
 * Layout resources of the shared items and the search bar.
 * 
 */
public final class Layouts {
	/**
	 * The layout chosen for an item must contain every view EZATableItemView writes for that
	 * item's type, or binding throws.
	 */
	public static final int colorItem = R.layout.shared_audio_item;
	public static final int storyItem = R.layout.shared_contact_item;
	public static final int iconItem = R.layout.shared_count_item;
	public static final int eventItem = R.layout.shared_event_item;
	public static final int formItem = R.layout.shared_form_item;
	public static final int headerItem = R.layout.shared_header_item;
	public static final int linkItem = R.layout.shared_link_item;
	public static final int miniEventItem = R.layout.shared_mini_event_item;
	/**
	 * NoteItem rows are not bound by EZATableItemView, so this layout need not follow its view
	 * ids.
	 */
	public static final int noteItem = R.layout.shared_note_item;
	public static final int profileItem = R.layout.shared_profile_item;
	public static final int rosterItem = R.layout.shared_roster_item;
	public static final int scheduleItem = R.layout.shared_schedule_item;
	public static final int sectionItem = R.layout.shared_section_item;
	public static final int simpleItem = R.layout.shared_simple_item;
	public static final int textItem = R.layout.shared_text_item;
	public static final int toggleItem = R.layout.shared_toggle_item;
	public static final int contactItem = R.layout.shared_video_item;
	public static final int searchBar = R.layout.shared_search_bar;
}
