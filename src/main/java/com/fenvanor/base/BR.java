package com.fenvanor.base;

/**
 * Variable ids. 0 is _all, the only id that InnerBrLookup can turn back into a name.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int vm = 2;
}
