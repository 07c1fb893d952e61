/*
 * Declares an empty interface with no methods to implement.
 */
package com.elvivan.icampus.android.shared;

public interface ResponseCallback {
}
