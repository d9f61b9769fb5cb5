/*
 * Lists dialog variants: result states, input, default and countdown.
 */
package com.mitetec.xyw.enums;

public enum DialogType {
    SUCCESSED,
    ERROR,
    WARNING,
    INPUT,
    DEFAULT,
    COUNT_DOWN
}
