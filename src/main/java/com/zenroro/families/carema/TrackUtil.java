/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenroro.families.carema;

public class TrackUtil {
}
