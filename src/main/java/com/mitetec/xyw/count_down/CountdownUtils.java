/*
 * Declares an empty public class with no fields or methods.
 */
package com.mitetec.xyw.count_down;

public class CountdownUtils {
}
