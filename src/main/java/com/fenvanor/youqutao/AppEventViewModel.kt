package com.fenvanor.youqutao

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * The app module's events, shared by its pages the way base's EventViewModel is: one instance,
 * held by App.appEventModel.
 */
class AppEventViewModel : ViewModel() {
    val gameFragmentResume: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val dividendsFragmentResume: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val navhhrFragmentResume: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * 微信授权返回的code
     */
    val wxLoginResultEvent: UnPeekLiveData<String> = UnPeekLiveData()

    val wxLoginLoadStatusEvent: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * 网络连接状态
     */
    val netConnectStatus: UnPeekLiveData<Boolean> = UnPeekLiveData()
}
