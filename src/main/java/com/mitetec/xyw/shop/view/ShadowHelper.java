package com.mitetec.xyw.shop.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

/**
 * Gives a view a card background: a rounded shape in the config's colour over a copy in the
 * shadow colour, shifted by the config's offset.
 */
public class ShadowHelper {

    public static void setShadowBgForView(View view, ShadowConfig.Builder config) {
        GradientDrawable shadow = new GradientDrawable();
        shadow.setColor(config.shadowColor);
        shadow.setCornerRadius(config.radius);
        GradientDrawable card = new GradientDrawable();
        card.setColor(config.color);
        card.setCornerRadius(config.radius);
        LayerDrawable background = new LayerDrawable(new Drawable[]{shadow, card});
        background.setLayerInset(0, Math.max(0, config.offsetX), Math.max(0, config.offsetY), 0, 0);
        background.setLayerInset(1, 0, 0, Math.max(0, config.offsetX), Math.max(0, config.offsetY));
        view.setBackground(background);
    }
}
