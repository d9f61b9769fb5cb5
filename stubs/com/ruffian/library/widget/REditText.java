/*
 * Stand-in for REditText of the RWidgetHelper library (com.ruffian.library:RWidgetHelper-AndroidX),
 * which no registry here serves. The app uses it as a plain EditText in its layouts; this class is
 * that EditText with the two constructors layout inflation needs.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
