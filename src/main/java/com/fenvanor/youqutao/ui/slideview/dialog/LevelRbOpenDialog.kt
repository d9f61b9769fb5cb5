/*
 * Shows a centered, dimmed reward dialog whose title, amount text and visible buttons depend on
 * the arguments passed to show. Each visible button runs its own callback and then dismisses the
 * dialog. The layout is inflated again on every show call.
 */
package com.fenvanor.youqutao.ui.slideview.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.databinding.DialogLevelRbOpenBinding

class LevelRbOpenDialog(context: Context) :
    Dialog(context, R.style.Custom_Progress) {

    private lateinit var bind: DialogLevelRbOpenBinding


    fun show(
        cancelable: Boolean = true,
        isAd: Boolean = false,//是否看广告
        isDouble: Boolean = false,//是否翻倍
        money: String = "",//金额
        doubleReceive: () -> Unit,//翻倍领取
        receive: () -> Unit,//领取
        directlyReceive: () -> Unit//直接领取
    )
    {
        bind = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_level_rb_open,
            null,
            false
        )
        setTitle("")
        setContentView(bind.root)

        // The title differs only when isAd is true; both branches with isAd false give the same
        // text.
        bind.tvTitle.text = if (!isAd && !isDouble) {
            "恭喜获得"
        } else if (!isAd && isDouble) {
            "恭喜获得"
        }else{
            "翻倍成功获得"
        }

        bind.tvMoney.text=money

        // isInvisible hides a view but keeps its layout space. For example, isAd false and
        // isDouble true shows the double button and the direct-receive button and hides the plain
        // receive button. isDouble false shows only the receive button.
        bind.ivFb.isInvisible=!isDouble
        bind.tvReceive.isInvisible=isDouble
        bind.tvDirectlyReceive.isInvisible=!(!isAd && isDouble)

        bind.ivFb.setOnClickListener {
            doubleReceive.invoke()
            dismiss()
        }

        bind.tvReceive.setOnClickListener {
           receive.invoke()
            dismiss()
        }
        bind.tvDirectlyReceive.setOnClickListener {
            directlyReceive.invoke()
            dismiss()
        }

        // The back key follows cancelable, but a touch outside never closes the dialog.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        val window = this.window!!
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        lp.dimAmount = 0.7f
        window.attributes = lp
        show()
    }
}
