/*
 * Shows a start screen that gates ad setup behind runtime permissions. On init and on each
 * start-button click, it shows a loading indicator and requests seven permissions through
 * PermissionX. Only when all of them are granted does it call AdUtils.initNativeInteractionAd with
 * three callbacks. requestPermission is the single gate both paths share. The click path differs
 * from init only in that its second and third ad callbacks also open XianxiaGameCenterActivity.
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
import com.fenvanor.gamesdk.databinding.XxGameFragmentBinding
import com.fenvanor.gamesdk.ui.activity.XianxiaGameCenterActivity
import com.permissionx.guolindev.PermissionX

class XxGameFragment: BaseFragment<XxGameFragmentBinding>() {
    companion object{
        fun newInstance(): XxGameFragment {
            return XxGameFragment()
        }
    }
    override fun getLayoutId() = R.layout.xx_game_fragment
    override fun init() {
        // The loading indicator stays up until the first or second ad callback runs or a
        // permission is denied; the third callback here only logs.
        showLoadingExt("加载中...")
        requestPermission{
            AdUtils.initNativeInteractionAd(requireActivity(),{
                dismissLoadingExt()
            },{
                dismissLoadingExt()
            },{
                "关闭".logI()
            })
        }

    }

    /**
     * Runs block only when every listed permission is granted. On denial it clears the loading
     * indicator itself, so callers never handle that case.
     */
    private fun requestPermission(block: () -> Unit) {
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.CHANGE_NETWORK_STATE)
            .setDialogTintColor(
                Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5")
            )
            .onExplainRequestReason { scope, deniedList ->
                val message = "${getString(R.string.app_name)}需要您授予以下权限才能正常使用"
                // Lists the still-denied permissions in a dialog naming the app before PermissionX
                // asks again.
                scope.showRequestReasonDialog(CustomDialogFragment(message, deniedList))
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
                    "已授予所有权限".logI()
                    block()
                } else {
                    dismissLoadingExt()
                    "这些权限被拒绝: $deniedList".logI()
                }
            }
    }
    override fun setClickListener() {
        mBind.startClick.setOnClickListener {
            // Each click repeats the full permission request and ad initialization rather than
            // reusing the earlier result.
            showLoadingExt("加载中...")
            requestPermission{
                AdUtils.initNativeInteractionAd(requireActivity(),{
                    dismissLoadingExt()
                },{
                    dismissLoadingExt()
                    val intent=Intent(context,XianxiaGameCenterActivity::class.java)
                    startActivity(intent)
                },{
                    "关闭".logI()
                    // Both the second and third callbacks start the game center, so either
                    // completion route opens it.
                    val intent=Intent(context,XianxiaGameCenterActivity::class.java)
                    startActivity(intent)
                })
            }

        }
    }

    override fun initObserver() {

    }


}
