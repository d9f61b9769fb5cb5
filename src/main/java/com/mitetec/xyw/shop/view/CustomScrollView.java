package com.mitetec.xyw.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The product page's scrolling body, under its collapsing toolbar.
 */
public class CustomScrollView extends NestedScrollView {

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
