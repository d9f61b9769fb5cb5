package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.PopupBean;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * An operation popup: its award, as its type and number say; confirm takes the user to earn it.
 */
public class PlayGameOpratePopWindow extends BasePopupWindow {
    public PlayGameOpratePopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        public Build(Context context, PopupBean bean) {
            super(context, R.layout.popwindow_playgameoprate, false);
            setOnButtonListener(R.id.bt_confirm, R.id.iv_close);
            setText(bean.getNumber() + ("money".equals(bean.getType()) ? "现金" : "jingyan".equals(bean.getType()) ? "经验" : "元宝"), R.id.tv_content);
        }

        @Override
        public BasePopupWindow builder() {
            return new PlayGameOpratePopWindow(this);
        }

        /** bt_confirm runs the caller's confirm, then closes; iv_close only closes. */
        @Override
        public void onClick(int id) {
            if (id == R.id.bt_confirm && onConfirmClickListener != null) onConfirmClickListener.onConfirm();
            dismiss();
        }
    }
}
