/*
 * Sends the share_invite text to WeChat through the app's shared API object, either to one chat or
 * to the moments, depending on which button was tapped. The shareType extra is built into the
 * request's transaction string, and WeChat's reply carries the same transaction.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvanor.youqutao.App;
import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.mvp.view.MvpView;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Sharing the invitation to WeChat, to a chat or to the moments (shareType 1: a new member's
 * invite, 2: the bonus tasks, 3: the game). WeChat's answer comes back as a ShareSuccessEvent.
 */
@ContentView(R.layout.activity_sharethem)
public class ShareThemActivity extends MvpActivity<BasePresenter<MvpView>, MvpView> implements MvpView {

    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.tv_share_friend)
    TextView tv_share_friend;
    @ViewInject(R.id.tv_share_circle)
    TextView tv_share_circle;

    @Override
    protected BasePresenter<MvpView> CreatePresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(iv_back, tv_share_friend, tv_share_circle);
    }

    @Override
    protected void widgetClick(int viewId) {
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share_friend:
                // WXSceneSession sends to a chat the user picks in WeChat, and WXSceneTimeline
                // posts to the moments.
                share(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.tv_share_circle:
                share(SendMessageToWX.Req.WXSceneTimeline);
                break;
        }
    }

    private void share(int scene) {
        WXTextObject text = new WXTextObject(getString(R.string.share_invite));
        WXMediaMessage message = new WXMediaMessage(text);
        // The description repeats the full message text.
        message.description = text.text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // When the extra is missing, shareType is 3, which gives share3; shareType 1 gives share1.
        req.transaction = "share" + getIntent().getIntExtra("shareType", 3);
        req.message = message;
        req.scene = scene;
        // sendReq only hands the request to WeChat. The user's result arrives later through
        // WeChat's reply, not here, and this screen stays open.
        App.Companion.getWxApi().sendReq(req);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
