/*
 * Groups one-shot event channels in a ViewModel so components sharing one instance can post and
 * observe them. Each channel is an UnPeekLiveData, which delivers a value to current observers
 * without replaying it to observers that attach later.
 */
package com.fenvanor.base.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventViewModel : ViewModel() {
    val actBackEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val visibleFragmentCanGoBackEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()


    /**
     * 平台登录，微信授权成功回调之后，通知服务端获取用户信息
     */
    val wxLoginCodeEvent: UnPeekLiveData<String> = UnPeekLiveData()


    val mainTabChange: UnPeekLiveData<String> = UnPeekLiveData()

    /**
     * 服务端回调之后，通知页面绑定成功，更改用户信息
     */
    val wxBindResultEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()


    /**
     * This and uploadGameLevelEvent are vars, so either can be swapped for a new instance, and
     * observers still on the old one would then get nothing.
     */
    var queryOrderInfoEvent = UnPeekLiveData<String>()

    var uploadGameLevelEvent = UnPeekLiveData<Int>()

    val agreeEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val xxgkEvent: UnPeekLiveData<Int> = UnPeekLiveData()


    val xxgkmsgEvent: UnPeekLiveData<Int> = UnPeekLiveData()

    val wxLoginEvent: UnPeekLiveData<String> = UnPeekLiveData()


    val downloadApkEvent: UnPeekLiveData<String> = UnPeekLiveData()

    val openApkEvent: UnPeekLiveData<String> = UnPeekLiveData()
}
