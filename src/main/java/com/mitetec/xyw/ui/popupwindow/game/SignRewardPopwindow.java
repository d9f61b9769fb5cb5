/*
 * Shows a sign-in reward popup with the amount as text, an optional image loaded through Glide and
 * an ad placed in the ft_ad container. The ad is started in the constructor and released in
 * dismiss, so those two must stay paired.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;
import com.mitetec.xyw.utils.AdUtils;

public class SignRewardPopwindow extends BasePopupWindow{
    public SignRewardPopwindow(Build build) {
        super(build);
    }
    public static class Build extends BaseBuild {


        /**
         * The context is cast to Activity for the ad call, so passing a non-Activity context
         * throws a ClassCastException here. An empty or null imageUrl skips the image load and
         * keeps the layout's default picture.
         */
        public Build(Context context,String money,String imageUrl) {
            super(context, R.layout.popwindow_signreward);
            setText(money,R.id.tv_money);
            setOnButtonListener(R.id.iv_close,R.id.iv_get);
            if (!TextUtils.isEmpty(imageUrl))
            setGlide(R.id.iv_red_pack,imageUrl);
            AdUtils.initInformationInteractionAd((Activity) context, (ViewGroup) findViewById(R.id.ft_ad));

        }

        @Override
        public BasePopupWindow builder() {
            return new SignRewardPopwindow(this);
        }
        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();
            Log.e("","");
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        /**
         * Runs the base dismiss first and then releases the ad resources started in the
         * constructor.
         */
        @Override
        protected void dismiss() {
            super.dismiss();
            AdUtils.destroy();
        }

        @Override
        public void onClick(int id) {

        }
    }
}
