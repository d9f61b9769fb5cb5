/*
 * Requests one page of the level withdraw log, 30 entries per page, and posts the ResultState into
 * logLiveData. Callers set page and isShowLoading first, because log() reads both when it is
 * called.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.levellog

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.utils.CacheUtil

class LogLevelViewModel : BaseViewModel() {
    val logLiveData = MutableLiveData<ResultState<LogLevelRbWithdrawBean>>()

    val isShowLoading = MutableLiveData(false)
    val page = MutableLiveData(1)

    fun log() {
        val map = hashMapOf<String, String>().apply {
            // The !! throws if the cached extra or its big_game_id is null.
            put("game_id", CacheUtil.getExtra()?.big_game_id!!)
            put("page", page.value!!.toString())
            put("page_count", "30")
        }
        request(
                {
                    apiService.getLevelRbWithdrawLog(map)
                }, logLiveData, isShowLoading.value!!
        )
    }
}
