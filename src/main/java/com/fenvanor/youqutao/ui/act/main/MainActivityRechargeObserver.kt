/*
 * Handles a fetched recharge order. Status 1 resets the query counter and reports the purchase in
 * builds with a reporting flag set, status 0 queries again, and any other status resets the
 * counter.
 */
package com.fenvanor.youqutao.ui.act.main

import com.fenvanor.base.ext.logE
import com.fenvanor.youqutao.BuildConfig
import com.fenvanor.youqutao.net.model.RechargeOrderBean
import com.bytedance.applog.game.GameReportHelper

class MainActivityRechargeObserver(private val activity: MainActivity) : (RechargeOrderBean) -> Unit {


    override fun invoke(it: RechargeOrderBean) {
        if (it.status == 1) {
            activity.orderQueryCount = 0
            //上报支付信息
            if (BuildConfig.SUPPORT_DY_UPLOAD || BuildConfig.TX_VASDOLLY || BuildConfig.KS_MAGNETISM) {
                "上报支付信息".logE()
                //上报支付方式
                try {
                    // The price is truncated to a whole number, so 6.99 is reported as 6.
                    GameReportHelper.onEventPurchase(
                        it.type,
                        it.title,
                        it.orderNo,
                        1,
                        when {
                            // Maps payType to a payment label: 2 and 4 both report wechat, and
                            // unlisted values report unknow.
                            it.payType == 1 -> "平台币"
                            it.payType == 2 || it.payType == 4 -> "wechat"
                            it.payType == 3 -> "alipay"
                            it.payType == 5 -> "apple pay"
                            else -> "unknow"
                        },
                        "¥",
                        true, it.price!!.toDouble().toInt()
                    )
                } catch (e: Exception) {
                    // Any reporting failure, including a null price, is only printed, so order
                    // handling is unaffected.
                    e.printStackTrace()
                }
            }
        } else if (it.status == 0) {
            activity.queryOrderInfo()
        } else {
            activity.orderQueryCount = 0
        }
    }

}
