/*
 * Holds the order number to look up and fetches the matching recharge order, publishing the
 * request's state through rechargeOrderLiveData.
 */
package com.fenvanor.youqutao.ui.act.main

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.RechargeOrderBean
import com.fenvanor.youqutao.net.state.ResultState

class MainViewModel : BaseViewModel() {

    var rechargeOrderLiveData = MutableLiveData<ResultState<RechargeOrderBean>>()

    val orderNo = MutableLiveData("")

    fun getRechargeOrder() {
        // Callers must set orderNo before this; its value is read inside the request lambda.
        request({ apiService.getRechargeOrder(orderNo.value!!) }, rechargeOrderLiveData, true)
    }
}
