/*
 * Stand-in for RTextView of the RWidgetHelper library (com.ruffian.library:RWidgetHelper-AndroidX),
 * which no registry here serves. A plain TextView with the two constructors layout inflation needs,
 * plus getHelper(), through which the app changes its normal background and text colours.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends TextView {

    private final RTextViewHelper helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
