/*
 * Shared base for authorization page styles built on PhoneNumberAuthHelper. The static init
 * factory picks a concrete style from a UI type. The constructor stores the activity, its
 * application context and the helper for subclasses to use. Subclasses call updateScreenSize to
 * fill the dp screen fields from display metrics and the page orientation, and can add the
 * TextView from initSwitchView. release undoes the listener and custom view registrations on the
 * helper, and the static helpers convert between dp, sp and px, rounding to the nearest int.
 */
package com.fenvanor.youqutao.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 默认的授权页 样式配置
 */
public abstract class BaseUIConfig implements AuthPageConfig {
    /**
     * Screen height and width in dp for the page's orientation. They are written only by
     * updateScreenSize and stay 0 until its first call.
     */
    public int mScreenHeightDp;
    public int mScreenWidthDp;
    /**
     * Helper shared with the caller; release clears the listeners and custom view configs set on
     * it.
     */
    public PhoneNumberAuthHelper mAuthHelper;
    public Activity mActivity;
    public Context mContext; // 这里使用 Application 的 context

    /**
     * 创建 BaseUIConfig 实例，目前只支持全屏竖屏样式
     */
    public static AuthPageConfig init(Appconfig.UI_TYPE type, Activity activity, PhoneNumberAuthHelper authHelper) {
        Log.e("page_config", "" + type);
        // Only FULL_PORT yields a config. Every other type falls to the default and returns null,
        // so callers must check the result.
        switch (type) {

            case FULL_PORT: {
                Log.e("page_config1", "" + type);
                return new FullPortConfig(activity, authHelper);
            }

            default:
                return null;
        }
    }

    /**
     * The activity must be non-null because its application context is read here. The activity
     * itself is kept for the window rotation and requested orientation used in updateScreenSize.
     */
    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        this.mContext = activity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    /**
     * 初始化授权页 切换按钮
     */
    protected View initSwitchView(int marginTop) {
        TextView switchAccount = new TextView(mContext);
        // Height is fixed at 50dp and marginTop is given in dp and converted with dip2px. For
        // example, marginTop 450 at density 3.0 gives 1350.5, cast to a 1350px top margin.
        RelativeLayout.LayoutParams switchAccountLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dip2px(mContext, 50));
        switchAccountLp.setMargins(0, dip2px(mContext, marginTop), 0, 0);
        // These are RelativeLayout params, so the returned view is meant for a RelativeLayout
        // parent.
        switchAccountLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchAccount.setTextColor(Color.BLACK);
        switchAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        switchAccount.setLayoutParams(switchAccountLp);
        return switchAccount;
    }

    /**
     * 更新屏幕参数的尺寸
     */
    protected void updateScreenSize(int authPageScreenOrientation) {
        // Metrics are measured in the display's current orientation and then converted to dp. For
        // example, 1080x2340px at density 3.0 gives 360 wide and 780 high.
        int screenHeight = px2dip(mContext, getPhoneHeightPixels(mContext));
        int screenWidth = px2dip(mContext, getPhoneWidthPixels(mContext));
        // The actual display rotation is the fallback when the orientation below is neither a
        // landscape nor a portrait constant.
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();

        // BEHIND is replaced by the activity's own requested orientation so the switch below can
        // classify it.
        if (authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            authPageScreenOrientation = mActivity.getRequestedOrientation();
        }

        switch (authPageScreenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                // Any landscape request forces the swapped branch below, whatever the current
                // display rotation.
                rotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                // Portrait requests map to ROTATION_180, which the next switch treats like
                // ROTATION_0, so width and height stay as measured.
                rotation = Surface.ROTATION_180;
                break;
            default:
                break;
        }

        // A quarter turn swaps the measured values. With 360x780 dp measured and a landscape
        // request, mScreenWidthDp becomes 780 and mScreenHeightDp 360.
        switch (rotation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = screenHeight;
                mScreenHeightDp = screenWidth;
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHeight;
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing by default; subclasses override it to react when the page is shown again.
     */
    @Override
    public void onResume() {

    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Clears the auth and UI click listeners, then removes both the view and the XML custom
        // registrations on the helper.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }


    /**
     * 工具方法 dp 2 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest int. For example,
        // 50dp at density 2.75 is 137.5, plus 0.5 gives 138.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 工具方法 sp 2 px
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so the result follows the system font size
        // setting.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }


    /**
     * 工具方法 px to dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as dip2px: 1080px at density 2.75 is about 392.7, which becomes 393.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 工具方法 px to sp
     */
    public static int px2sp(Context context, float pxValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scaledDensity + 0.5f);
    }

    /**
     * 工具方法 获取手机高度
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // If the window service is unavailable, the metrics keep their zero initial values and 0
        // is returned.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * 工具方法 获取手机宽度
     */
    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Same fallback as the height helper: 0 when no WindowManager is available.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }
}
