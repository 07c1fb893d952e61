/*
 * Publishes fixed int arrays as named constants, where each array's order decides which value a
 * given index returns.
 */
package com.elvivan.icampus.android.shared;

public final class StyleableIds {
	/**
	 * Empty arrays have length zero, so a loop over them does nothing and any index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] Attrs = {
		// Empty
	};
	public static final int[] primaryAttrs = {
		0x7f010046, 0x7f010047
	};
	public static final int[] secondaryAttrs = {
		0x7f010040
	};
	public static final int[] bodyAttrs = {
		0x7f010048, 0x7f010049, 0x7f01004c,
		0x7f01004d, 0x7f01004e, 0x7f01004f
	};
	public static final int[] tertiaryAttrs =  {
		0x7f010042
	};
	public static final int[] reservedIds = {
		// Empty
	};
	/**
	 * Holds the same two values that open bodyAttrs, in the same order.
	 */
	public static final int[] pairAttrs = {
		0x7f010048, 0x7f010049
	};
	public static final int[] tripleAttrs = {
		0x7f010050, 0x7f010051, 0x7f010052
	};
	public static final int[] singleAttrA = {
		0x7f010045
	};
	public static final int[] singleAttrB = {
		0x7f010044
	};
	public static final int[] singleAttrC = {
		0x7f010041
	};
	/**
	 * Nine values, the longest array here.
	 */
	public static final int[] gridAttrs = {
		0x7f010059, 0x7f01005a, 0x7f01005b,
		0x7f01005c, 0x7f01005d, 0x7f01005e,
		0x7f01005f, 0x7f010060, 0x7f010061
	};
	public static final int[] listAttrs = {
		0x7f010053, 0x7f010054, 0x7f010055,
		0x7f010056, 0x7f010057, 0x7f010058
	};
	public static final int[] singleAttrD = {
		0x7f010043
	};
	public static final int[] pairAttrsB = {
		0x7f01004a, 0x7f01004b
	};
	public static final int[] unusedIds = {
		// Empty
	};
}
