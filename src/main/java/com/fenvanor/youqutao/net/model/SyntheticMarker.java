/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.fenvanor.youqutao.net.model;

public class SyntheticMarker {
}
