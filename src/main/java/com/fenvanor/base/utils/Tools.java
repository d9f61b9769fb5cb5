/*
 * Holds two publicly writable static strings, both starting out empty.
 */
package com.fenvanor.base.utils;

public class Tools {

    public static String equipOaid = "";

    public static String equipOaid2 = "";

}
