package com.mitetec.xyw.utils;

import com.fenvanor.youqutao.App;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.mvp.model.WeChatLoginModel;
import com.mitetec.xyw.net.base.BaseObserver;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The older screens' WeChat auth: the request goes through the app's one WeChat API, marked with
 * App.mCallWxType (OLDER_LOGIN or OLDER_BIND), and WXEntryActivity hands the answer to onAuth.
 */
public class WeChatUtils {

    public static final int OLDER_LOGIN = 2;
    public static final int OLDER_BIND = 3;

    public static void sendWeChatLoginRequest(boolean bind) {
        App.Companion.setMCallWxType(bind ? OLDER_BIND : OLDER_LOGIN);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "xyw";
        App.Companion.getWxApi().sendReq(req);
    }

    /**
     * A login's code goes to the login screen as MessageEvent OLDER_LOGIN; a binding's to the
     * server, and its outcome to the withdrawal screens as MessageEvent 4 (bound) or 5 (message).
     */
    public static void onAuth(int type, String code) {
        if (type == OLDER_LOGIN) {
            EventBus.getDefault().post(new MessageEvent(OLDER_LOGIN, code));
            return;
        }
        String token = com.mitetec.xyw.app.BaseApplication.getAppContext()
                .getSharedPreferences("user_info", 0).getString("token", "");
        new WeChatLoginModel().weChatBinding(new BaseObserver<List>() {
            @Override
            public void onSuccess(List list) {
                EventBus.getDefault().post(new MessageEvent(4, "微信绑定成功"));
            }

            @Override
            public void onFailure(String msg) {
                EventBus.getDefault().post(new MessageEvent(5, msg));
            }
        }, token, code);
    }
}
