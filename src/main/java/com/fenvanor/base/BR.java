package com.fenvanor.base;

/**
 * Variable ids. 0 is _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int vm = 2;
}
