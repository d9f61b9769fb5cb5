package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * Invite friends to earn: confirm goes on to the invitation.
 */
public class InvateFriendPopWindow extends BasePopupWindow {
    public InvateFriendPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        public Build(Context context, Object data) {
            super(context, R.layout.popwindow_invatefriend, false);
            setOnButtonListener(R.id.bt_confirm, R.id.iv_close);
        }

        @Override
        public BasePopupWindow builder() {
            return new InvateFriendPopWindow(this);
        }

        /** bt_confirm runs the caller's confirm, then closes; iv_close only closes. */
        @Override
        public void onClick(int id) {
            if (id == R.id.bt_confirm && onConfirmClickListener != null) onConfirmClickListener.onConfirm();
            dismiss();
        }
    }
}
