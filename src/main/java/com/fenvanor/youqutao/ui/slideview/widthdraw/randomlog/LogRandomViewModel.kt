/*
 * Requests one page of random withdrawal logs using the cached extra's big game id, the current
 * page and a fixed page size of 30. The result is posted to logLiveData.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.randomlog

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.LogRandomRbWithdraw
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.utils.CacheUtil

class LogRandomViewModel : BaseViewModel() {

    val logLiveData = MutableLiveData<ResultState<LogRandomRbWithdraw>>()

    val isShowLoading = MutableLiveData(false)

    val page = MutableLiveData(1)

    fun log() {
        val map = hashMapOf<String, String>()
        // This throws if the cached extra or its big_game_id is null.
        map["game_id"] = CacheUtil.getExtra()?.big_game_id!!
        map["page"] = page.value!!.toString()
        map["page_count"] = "30"
        request(
            {
                apiService.getRandomRbWithdrawLog(map)
            }, logLiveData, isShowLoading.value!!
        )
    }

}
