package com.mitetec.xyw.ui.custom.radiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A tab of the older tab hosts: a radio button whose picture is its drawable.
 */
public class SiteImgRadioButton extends AppCompatRadioButton {

    public SiteImgRadioButton(Context context) {
        super(context);
    }

    public SiteImgRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
