/*
 * Clips the image to the ellipse that fills the view's bounds, using an outline provider together
 * with clip-to-outline.
 */
package com.mitetec.xyw.shop.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView shown in a circle (the avatar).
 */
public class CircularImage extends AppCompatImageView {

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval is taken from the current size each time, so a square view gets a
                // circle and a non-square one an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this flag, the outline only shapes the shadow and drawing is not clipped.
        setClipToOutline(true);
    }
}
