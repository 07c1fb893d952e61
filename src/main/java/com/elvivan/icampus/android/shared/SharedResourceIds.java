/*
 * Holds two fixed integer identifiers as public constants for shared use.
 */
package com.elvivan.icampus.android.shared;

public final class SharedResourceIds {
	public static final int primaryId = 2131296271;
	public static final int secondaryId = 2131296269;
}
