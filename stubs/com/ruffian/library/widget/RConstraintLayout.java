/*
 * Stand-in for RConstraintLayout of the RWidgetHelper library (com.ruffian.library:RWidgetHelper-
 * AndroidX), which no registry here serves. The app uses it as a plain ConstraintLayout in its
 * layouts; this class is that ConstraintLayout with the two constructors layout inflation needs.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class RConstraintLayout extends ConstraintLayout {

    public RConstraintLayout(Context context) {
        super(context);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
