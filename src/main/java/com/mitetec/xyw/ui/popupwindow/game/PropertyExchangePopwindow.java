/*
 * A full-height popup that explains the game's property exchange. iv_close is its only wired view,
 * and any click that reaches onClick closes it.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * How the game's property turns into withdrawable money (close only).
 */
public class PropertyExchangePopwindow extends BasePopupWindow {

    public PropertyExchangePopwindow(Build builder) {
        super(builder);
    }

    public static class Build extends BaseBuild {

        public Build(Context context) {
            // false makes the popup fill the screen's height.
            super(context, R.layout.popwindow_propertyexchange, false);
            setOnButtonListener(R.id.iv_close);
        }

        @Override
        public BasePopupWindow builder() {
            return new PropertyExchangePopwindow(this);
        }

        @Override
        public void onClick(int id) {
            // The id is not checked, since iv_close is the only view registered.
            dismiss();
        }
    }
}
