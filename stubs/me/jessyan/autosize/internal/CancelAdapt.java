/*
 * Stand-in for CancelAdapt of AndroidAutoSize (me.jessyan:autosize), which no registry here serves.
 * A marker interface: an activity that implements it is left out of screen-size adaptation. The
 * adaptation itself is not part of this build, so nothing reads the marker.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
