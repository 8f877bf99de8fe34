/*
 * Holds one binding-id constant, _all, set to 0.
 */
package com.zenroro.families;

public class BR {
  public static final int _all = 0;
}
