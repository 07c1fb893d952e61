/*
 * Declares an empty final class with no fields or methods.
 */
package com.elvivan.icampus.android.shared;

public final class Placeholder {
}
