/*
 * Stand-in for OnUrlClickListener of the RichText library (com.zzhoujay.richtext:richtext), which no
 * registry here serves. Called with a link's URL when the user taps it; returns true when it has
 * handled the tap, false to let the link open as usual.
 */
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {

    boolean urlClicked(String url);
}
