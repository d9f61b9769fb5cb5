package com.mitetec.xyw.share;

/**
 * 微信分享  这个接口是用来回调微信分享结果
 */
public interface WeChatShareResultListener {
    // 微信分享成功
    void onShareSuccess();

    //微信分享取消
    void onShareCancel();

    //微信分享错误
    void onShareError();
}
