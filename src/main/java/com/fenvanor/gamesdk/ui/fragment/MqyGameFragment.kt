/*
 * Shows a loading indicator, asks PermissionX for a fixed set of phone, storage, location and
 * network permissions, and loads a native interaction ad through AdUtils only after every one of
 * them is granted. This runs once when the fragment initializes and again on each tap of the start
 * button. On the tap path, the second and third ad callbacks also open MqyGameActivity. The
 * loading indicator is dismissed on denial and in the first two ad callbacks.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import com.fenvanor.base.base.BaseFragment
import com.fenvanor.base.ext.dismissLoadingExt
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.showLoadingExt
import com.fenvanor.base.view.CustomDialogFragment
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.ad.csj.AdUtils
import com.fenvanor.gamesdk.databinding.MqyGameFragmentBinding
import com.fenvanor.gamesdk.ui.activity.MqyGameActivity
import com.permissionx.guolindev.PermissionX

class MqyGameFragment  : BaseFragment<MqyGameFragmentBinding>() {
    companion object {
        fun newInstance(): MqyGameFragment {
            return MqyGameFragment()
        }
    }

    override fun getLayoutId() = R.layout.mqy_game_fragment

    override fun init() {
        showLoadingExt("加载中...")
        requestPermission {
            AdUtils.initNativeInteractionAd(requireActivity(), {
                dismissLoadingExt()
            }, {
                dismissLoadingExt()
            }, {
                logI("关闭")
            })
        }
    }

    /**
     * The block runs only when allGranted is true. On any denial it is dropped, the loading
     * indicator shown by the caller is dismissed here, and the denied names are logged.
     */
    private fun requestPermission(block : () -> Unit){
        PermissionX.init(this) //初始化PermissionX并传入Fragment或Activity
            .permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE
            ) //添加需要申请的权限，同时支持传入List和Array参数
            .setDialogTintColor(
                Color.parseColor("#1972e8"),
                Color.parseColor("#8ab6f5")
            ) //修改对话框的主题颜色，会影响默认对话框的按钮颜色和文字颜色
            .onExplainRequestReason { scope, deniedList ->
                val message = "${getString(R.string.app_name)}需要您授予以下权限才能正常使用"
                // Receives the permissions denied so far, and the dialog lists only those, so the
                // text stays generic while the list varies.
                scope.showRequestReasonDialog(
                    CustomDialogFragment(
                        message,
                        deniedList
                    )
                ) //弹出解释权限用途的对话框
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    CustomDialogFragment(
                        "请在设置中允许以下权限",
                        deniedList
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    logI("已授予所有权限")
                    block()
                } else {
                    dismissLoadingExt()
                    logI("这些权限被拒绝: $deniedList")
                }
            }
    }

    override fun setClickListener() {
        // Each tap shows loading and repeats the whole permission request, so granted state is
        // checked again every time.
        mBind.startClick.setOnClickListener {
            showLoadingExt("加载中...")
            requestPermission {
                AdUtils.initNativeInteractionAd(requireActivity(), {
                    dismissLoadingExt()
                }, {
                    dismissLoadingExt()
                    // Both this callback and the next one start MqyGameActivity, so the game opens
                    // from either one. Only this one also clears the loading indicator.
                    startActivity(Intent(getContext(), MqyGameActivity::class.java))
                }, {
                    logI("关闭")
                    startActivity(Intent(getContext(), MqyGameActivity::class.java))
                })
            }
        }
    }

    /**
     * No observers are registered.
     */
    override fun initObserver() {

    }


}
