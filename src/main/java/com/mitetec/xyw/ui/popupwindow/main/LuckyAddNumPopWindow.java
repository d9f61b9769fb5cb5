/*
 * The popup offered when no draws are left. Each of its three buttons closes it first and then
 * tells the AddNumClickListener which one was tapped.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * No draws left: watch a video or invite a friend for more.
 */
public class LuckyAddNumPopWindow extends BasePopupWindow {
    public LuckyAddNumPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        private AddNumClickListener addNumClickListener;

        public Build(Context context) {
            super(context, R.layout.popwindow_luckyaddnum, false);
            setOnButtonListener(R.id.bt_see_video, R.id.bt_invate_friend, R.id.iv_close);
        }

        /**
         * Overridden only to return Build, so chained calls keep setOnAddNumClickListener within
         * reach.
         */
        @Override
        public Build setPopupWindowAnimStyle(int style) {
            super.setPopupWindowAnimStyle(style);
            return this;
        }

        public Build setOnAddNumClickListener(AddNumClickListener listener) {
            addNumClickListener = listener;
            return this;
        }

        @Override
        public BasePopupWindow builder() {
            return new LuckyAddNumPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Dismissing first means the popup is already closed when the listener runs.
            dismiss();
            // With no listener, any button only closes the popup.
            if (addNumClickListener == null) return;
            // Any other id, which can only be iv_close, goes to close().
            if (id == R.id.bt_see_video) addNumClickListener.onSeeVideo();
            else if (id == R.id.bt_invate_friend) addNumClickListener.onInvateFriend();
            else addNumClickListener.close();
        }

        public interface AddNumClickListener {
            void onSeeVideo();

            void onInvateFriend();

            void close();
        }
    }
}
