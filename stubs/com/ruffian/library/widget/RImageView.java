/*
 * Stand-in for RImageView of the RWidgetHelper library (com.ruffian.library:RWidgetHelper-AndroidX),
 * which no registry here serves. The app uses it as a plain ImageView in its layouts; this class is
 * that ImageView with the two constructors layout inflation needs.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
