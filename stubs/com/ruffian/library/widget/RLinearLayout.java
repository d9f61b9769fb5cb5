/*
 * Stand-in for RLinearLayout of the RWidgetHelper library (com.ruffian.library:RWidgetHelper-
 * AndroidX), which no registry here serves. The app uses it as a plain LinearLayout in its layouts;
 * this class is that LinearLayout with the two constructors layout inflation needs.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
