/*
 * Enumerates three label states: normal, editable and added.
 */
package com.mitetec.xyw.enums;

public enum LableType {
    NORMAL,
    EDITABLE,
    ADDED,
}
