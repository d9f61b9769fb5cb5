/*
 * Stand-in for RTextViewHelper of the RWidgetHelper library (com.ruffian.library:RWidgetHelper-AndroidX),
 * which no registry here serves. Holds an RTextView's normal background and text colours and applies
 * each one to the view as soon as it is set. A shaped (GradientDrawable) background from the layout
 * keeps its shape and only takes the new fill colour.
 */
package com.ruffian.library.widget.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class RTextViewHelper {

    private final TextView view;
    private int backgroundColorNormal;
    private int textColorNormal;

    public RTextViewHelper(TextView view) {
        this.view = view;
        textColorNormal = view.getCurrentTextColor();
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColorNormal = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable) {
            ColorStateList fill = ((GradientDrawable) background).getColor();
            backgroundColorNormal = fill == null ? 0 : fill.getDefaultColor();
        }
    }

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
            view.invalidate();
        } else {
            view.setBackgroundColor(color);
        }
    }

    public int getTextColorNormal() {
        return textColorNormal;
    }

    public void setTextColorNormal(int color) {
        textColorNormal = color;
        view.setTextColor(color);
    }
}
