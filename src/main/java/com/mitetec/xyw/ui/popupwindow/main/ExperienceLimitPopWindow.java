/*
 * Offers a limited purchase in a popup: it shows the per-portion price and amount as styled HTML,
 * how many portions can still be bought today, and a horizontal list for choosing a count. The
 * list adapter writes the chosen count into buyNum, and the confirm button hands that count to the
 * ConfirmClickListener.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.ExperienceLimitAdapter;
import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ExperienceLimitPopWindow extends BasePopupWindow{


    public ExperienceLimitPopWindow(Build build) {
        super(build);
    }
    public interface ConfirmClickListener{
        void confrimBuy(int count);
    }
    public static class Build extends BaseBuild {
        /**
         * Starts at 1 and is overwritten each time the adapter reports a new count, so confirm
         * without any selection sends 1.
         */
        public int buyNum = 1;
         private ConfirmClickListener confirmClickListener = null;

        public Build(Context context, LimitBuyBean info) {
            super(context, R.layout.popwindow_experiencelimit,false);
                setOnButtonListener(R.id.iv_confirm_buy,R.id.iv_close);
            // Three font segments are joined so that only the experience amount from info is drawn
            // in the highlight colour between the two white fixed texts.
            setHtml("<font color='#ffffff' size='46px'>"+"每份10元" + "</font>"+
                    "<font color='#FEC721' size='46px'>"+info.getJingyan()+"</font>"
                    +"<font color='#ffffff' size='46px'>"+"颗经验丹" + "</font>",R.id.tv_jingyan_num);
            setText("今日还可购买" + info.getCan_buy() + "份",R.id.tv_canBuy);
            LinearLayoutManager mManager = new LinearLayoutManager(context);
            mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            setLinerLayoutManger(R.id.rv_list,mManager);
            ExperienceLimitAdapter adapter = new ExperienceLimitAdapter(context,getData(info.getList()));
            adapter.setOnNumClickListener(num -> buyNum = num);
            setAdapter(R.id.rv_list,adapter);
        }

        private List<LimitBuyBean> getData(List<String> list) {
            List<LimitBuyBean> data = new ArrayList<>();
            return data;
        }

        @Override
        public void onWindowDismiss() {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        /**
         * Returns the builder so it can be chained before builder() is called.
         */
        public Build setConfirmListentener(ConfirmClickListener clickListentener) {
            confirmClickListener = clickListentener;
            return this;
        }

        @Override
        public BasePopupWindow builder() {
            return new ExperienceLimitPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.iv_confirm_buy:
                    // Without a listener the confirm tap does nothing and the popup stays open;
                    // with one, the count is sent before the popup is dismissed.
                    if (confirmClickListener != null) {
                        confirmClickListener.confrimBuy(buyNum);
                        dismiss();
                    }
                    break;
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }
    }
}
