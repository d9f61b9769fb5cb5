/*
 * Stand-in for RRelativeLayout of the RWidgetHelper library (com.ruffian.library:RWidgetHelper-
 * AndroidX), which no registry here serves. The app uses it as a plain RelativeLayout in its layouts;
 * this class is that RelativeLayout with the two constructors layout inflation needs.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {

    public RRelativeLayout(Context context) {
        super(context);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
