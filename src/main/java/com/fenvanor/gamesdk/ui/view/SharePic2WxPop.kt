/*
 * Builds a full-screen popup that shows a background image with an invitation code and a QR code,
 * and lets the user share the composed picture through the callback or save it to the album. The
 * constructor stores the activity and callback, then runs init. init inflates and binds the
 * layout, sizes and places the QR code for NET_IMG backgrounds, wires the touch and click
 * handlers, and starts loading the background. mQcSize is shared between the sizing step and
 * generateQrCode, so the QR bitmap matches the size of its view. Showing the popup dims the host
 * window, and dismissing it brightens the window again.
 */
package com.fenvanor.gamesdk.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import coil.Coil
import coil.request.ImageRequest

import com.fenvanor.base.appContext
import com.fenvanor.base.ext.toast
import com.fenvanor.base.utils.CaptureUtils
import com.fenvanor.base.utils.ImagUtilss
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.callback.GameSdkCallBack
import com.fenvanor.gamesdk.databinding.PopShareFarmGameBinding
import com.yzq.zxinglibrary.encode.CodeCreator

import java.io.File

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class SharePic2WxPop() : PopupWindow() {
    enum class SharePicType { LOCAL_IMG, NET_IMG }

    private lateinit var mActivity: Activity
    private lateinit var mBinding: PopShareFarmGameBinding
    private var mCallBack: GameSdkCallBack? = null

    /**
     * @param sharePicType 分享背景图片的类型 默认 网络地址 类型
     * @param bgRes 本地资源 默认 -1
     * @param bgUrl 网络地址或本地文件路径 默认空
     * @param qcPoint 二维码的坐标
     * @param qcWidth 二维码的宽度
     * @param qrContent 二维码的内容
     */
    constructor(
        activity: Activity,
        sharePicType: SharePicType = SharePicType.NET_IMG,
        bgRes: Int = -1,
        bgUrl: String = "",
        qcPoint: List<Int> = listOf(),
        qcWidth: Int = 0,
        qrContent: String = "",
        callback: GameSdkCallBack? = null,
        yaoqing: String
    ) : this() {
        // mActivity must be set before init runs, because init inflates from it and showAtLocation
        // and dismiss read it later.
        this.mActivity = activity
        this.mCallBack = callback
        init(activity, sharePicType, bgRes, bgUrl, qcPoint, qcWidth, qrContent, yaoqing)
    }

    private fun init(
        activity: Activity,
        sharePicType: SharePicType,
        bgRes: Int, bgUrl: String,
        qcPoint: List<Int> = listOf(),
        qcWidth: Int = 0,
        qrContent: String,
        yaoqing: String
    ) {
        val contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_share_farm_game, null)
        setContentView(contentView)
        mBinding = DataBindingUtil.bind<ViewDataBinding>(contentView)!! as PopShareFarmGameBinding
        mBinding.tvYaoqing.text = "邀请码：$yaoqing"
        // Only NET_IMG backgrounds reposition the QR code, and qcPoint must then hold at least an
        // x and a y in the same units as qcWidth. LOCAL_IMG keeps the layout's QR size and leaves
        // mQcSize at 0.
        if (sharePicType == SharePicType.NET_IMG){
            //分割的计算宽度
            val cmWidth = (ScreenUtils.getScreenSize(mActivity)[0]-AutoSizeUtils.dp2px(mActivity,120.0f))/2
            //计算两个数比除
            val bili = (qcPoint[0]+qcWidth/2.0f)/cmWidth
            // bili assumes the QR center lands at cmWidth on screen, so dividing by it converts
            // values to screen pixels. For example, a 1080 px screen with 120dp = 360 px gives
            // cmWidth 360. With qcPoint[0] = 300 and qcWidth = 120, bili = 360/360 = 1 and the QR
            // view becomes 120 px square.
            mBinding.ivQrCode.layoutParams.apply {
                val toInt = (qcWidth/bili).toInt()
                mQcSize = toInt
                height = mQcSize
                width = mQcSize
            }
            //通过ConstraintLayout 设置
            val layoutParams = mBinding.qrContainer.layoutParams as ConstraintLayout.LayoutParams
            //使用ConstraintSet对象，用于约束布局中的间距
            val set = ConstraintSet()
            // Cloning bg's constraints and setting vertical bias 0 pins qrContainer to the top, so
            // the top margin set below decides its vertical position.
            set.clone(mBinding.bg)
            //垂直方向的位置
            set.setVerticalBias(mBinding.qrContainer.id, 0f)
            //应用约束
            set.applyTo(mBinding.bg)
            val i = AutoSizeUtils.dp2px(mActivity,2.0f)
            // The top margin is the scaled y minus 4dp (twice i). Example: qcPoint[1] = 500, bili
            // = 1 and i = 6 px give a margin of 488.
            layoutParams.setMargins(0,(qcPoint[1]/bili).toInt()-i*2,0,0)
        }

        isOutsideTouchable = true
        // A touch released above pop_layout's top closes the popup. Returning true consumes every
        // touch that reaches the content view.
        contentView.setOnTouchListener { _, event ->
            val pop_layout = contentView.findViewById<View>(R.id.pop_layout)
            val top = pop_layout.top
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP && y < top) {
                dismiss()
            }
            true
        }
        height = LinearLayout.LayoutParams.MATCH_PARENT
        width = LinearLayout.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.take_photo_anim

        //0：微信好友
        mBinding.llWxFriend.setOnClickListener {
            mCallBack?.onShareCapture2Wx(mBinding.bg,0)
            dismiss()
        }
        //1：朋友圈
        mBinding.llWxTimeline.setOnClickListener {
            mCallBack?.onShareCapture2Wx(mBinding.bg,1)
            dismiss()
        }
        mBinding.llSave.setOnClickListener {
          // The share targets and the saved image all use the rendered bg view, so what is saved
          // includes the background, QR code and invitation text as laid out. The file name comes
          // from the current time in milliseconds.
          val inputStream =  ImagUtilss.bitmapToInputStream(CaptureUtils.captureView(mBinding.bg))
            val currentTimeMillis = System.currentTimeMillis()
            ImagUtilss.addInputStreamToAlbum(activity,inputStream, "$currentTimeMillis.jpg", "image/jpeg", Bitmap.CompressFormat.JPEG)
            toast("保存成功")
            dismiss()
        }

        when (sharePicType) {
            SharePicType.NET_IMG -> {
                val imageView = mBinding.ivBg
                val loader = Coil.imageLoader(appContext)
                val builder = if (bgUrl.startsWith("http://") || bgUrl.startsWith("https://")) {
                    ImageRequest.Builder(imageView.context).data(bgUrl)
                } else {
                    val file = File(bgUrl)
                    ImageRequest.Builder(imageView.context).data(file)
                }.target(imageView)
                //不使用硬件位图
                builder.allowHardware(false)
                // The earlier allowHardware(false) keeps the loaded image a software bitmap, which
                // a software Canvas can draw when bg is captured. The load is asynchronous, so bg
                // may be captured before the image arrives.
                loader.enqueue(builder.build())
            }

            SharePicType.LOCAL_IMG -> mBinding.ivBg.setImageResource(bgRes)
        }
        // This runs after the NET_IMG sizing, so mQcSize already holds the scaled size, or 0 for
        // LOCAL_IMG.
        mBinding.ivQrCode.setImageBitmap(generateQrCode(mActivity, qrContent, mQcSize))

    }

    /**
     * 变暗
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // Window alpha 0.7 dims the activity behind the popup, and dismiss restores it to 1.0.
        if (!mActivity.isFinishing) {
            val wl = mActivity.window.attributes
            wl.width = LinearLayout.LayoutParams.MATCH_PARENT
            wl.height = LinearLayout.LayoutParams.MATCH_PARENT
            wl.alpha = .7f
            mActivity.window.attributes = wl
        }
        super.showAtLocation(parent, gravity, x, y)
    }

    /**
     * 变亮
     */
    override fun dismiss() {
        // All dismissal paths run through here: the share and save clicks, the touch check and
        // outside touches. So the alpha goes back to 1.0 each time, except that the window is left
        // alone once the activity is finishing.
        if (!mActivity.isFinishing) {
            val wl = mActivity.window.attributes
            wl.width = LinearLayout.LayoutParams.MATCH_PARENT
            wl.height = LinearLayout.LayoutParams.MATCH_PARENT
            wl.alpha = 1.0f
            mActivity.window.attributes = wl
        }
        super.dismiss()
    }

    /**
     * Assigned only on the NET_IMG path. Kotlin runs this initializer in this() before the
     * secondary constructor's body, so init's value is not overwritten.
     */
    private var mQcSize: Int = 0

    /**
     * A size of 0 falls back to a 100dp square. Blank content is replaced by placeholder text so a
     * QR code is always produced, and the app logo from H5GameSdk is passed in to be drawn with
     * it.
     */
    private fun generateQrCode(context: Context, shareUrl: String, mQcSize: Int): Bitmap {
        val defaultSize = AutoSizeUtils.dp2px(context, 100f)
        val width = if (mQcSize == 0) defaultSize else mQcSize
        val height = if (mQcSize == 0) defaultSize else mQcSize
        val content = if (shareUrl.isBlank()) "暂无数据" else shareUrl
        val logoBitmap = H5GameSdk.appLogoBitmap
        return CodeCreator.createQRCode(content, width, height, logoBitmap)
    }

}
