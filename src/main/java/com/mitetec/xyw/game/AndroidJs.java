/*
 * Bridges JavaScript running in a WebView to the native app. Each method is exposed through
 * @JavascriptInterface. It logs the incoming string at error level, then posts a MessageEvent on
 * the default EventBus carrying a fixed key and the unchanged message. Subscribers tell the
 * actions apart only by that key, so changing a key string breaks any handler that matches on it.
 */
package com.mitetec.xyw.game;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.mitetec.xyw.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * js调用事件list
 */
public class AndroidJs {

    /*普通视频广告*/
    @JavascriptInterface
    public void callStaticMethod(String msg) {
        Log.e("callStaticMethod:", msg);
        // These calls arrive on a WebView background thread, so a subscriber that touches the UI
        // must use a main-thread delivery mode.
        EventBus.getDefault().post(new MessageEvent("see_video_ad_common", msg));
    }

    /*插屏广告*/
    @JavascriptInterface
    public void callNativeAdMethod(String msg) {
        Log.e("callNativeAdMethod:", msg);
        EventBus.getDefault().post(new MessageEvent("insert_ad", msg));
    }

    /*游戏返回键回调*/
    @JavascriptInterface
    public void callStaticBackMethod(String msg) {
        Log.e("callStaticBackMethod:", msg);
        EventBus.getDefault().post(new MessageEvent("game_back_key", msg));
    }

    /*普通充值*/
    @JavascriptInterface
    public void commonCharge(String msg) {
        Log.e("commonCharge:", msg);
        EventBus.getDefault().post(new MessageEvent("game_charge", msg));
    }

    /*提现红包*/
    @JavascriptInterface
    public void callStaticRPReleaseMethod(String msg) {
        Log.e("RPReleaseMethod:", msg);
        EventBus.getDefault().post(new MessageEvent("red_bag_pay", msg));
    }

    /*分享游戏*/
    @JavascriptInterface
    public void callStaticShareMethod(String msg) {
        Log.e("callStaticShareMethod:", msg);
        EventBus.getDefault().post(new MessageEvent("game_share", msg));
    }

    /*绑定手机*/
    @JavascriptInterface
    public void callStaticBindPhoneMethod(String msg) {
        Log.e("bindPhoneMethod:", msg);
        EventBus.getDefault().post(new MessageEvent("game_bindphone", msg));
    }

    /*关注微信公众号*/
    @JavascriptInterface
    public void callStaticFocusWeChatMethod(String msg) {
        Log.e("focusWeChatMethod:", msg);
        EventBus.getDefault().post(new MessageEvent("game_focusWeChat", msg));
    }

    /*加入QQ群*/
    @JavascriptInterface
    public void callStaticEnterQQMethod(String msg) {
        Log.e("enterQQMethod:", msg);
        // Each key in this class is distinct, so a single subscriber can switch on it.
        EventBus.getDefault().post(new MessageEvent("game_enter_qqgroup", msg));
    }
}
