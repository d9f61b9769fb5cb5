/*
 * Declares the integer ids 0, 1 and 2 that the binding mapper resolves to names.
 */
package com.fenvanor.gamesdk;

public class BR {
  /**
   * Id 0 is _all.
   */
  public static final int _all = 0;

  public static final int data = 1;

  public static final int vm = 2;
}
