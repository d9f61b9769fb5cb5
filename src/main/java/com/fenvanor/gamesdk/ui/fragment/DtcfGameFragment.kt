/*
 * Hosts the Dtcf game start screen. On init, and on each tap of startClick, it shows a loading
 * indicator and asks PermissionX for phone, storage, location and network permissions. Only once
 * all of them are granted does it call AdUtils.initNativeInteractionAd with three callbacks. The
 * first two callbacks and any denial clear the loading indicator, and the tap path then opens
 * DtcfGameCheckpointsActivity.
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
import com.fenvanor.gamesdk.databinding.DtcfGameFragmentBinding
import com.fenvanor.gamesdk.ui.activity.DtcfGameCheckpointsActivity
import com.permissionx.guolindev.PermissionX

class DtcfGameFragment : BaseFragment<DtcfGameFragmentBinding>() {

    companion object {
        fun newInstance() = DtcfGameFragment()
    }
    override fun getLayoutId(): Int = R.layout.dtcf_game_fragment

    /**
     * The loading shown here is cleared by the first or second ad callback, or by the denial
     * branch of requestPermission; the third callback only logs.
     */
    override fun init() {
        showLoadingExt("加载中...")
        requestPermission {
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
     * Runs block only when every listed permission is granted; on any denial it clears the loading
     * indicator and logs the denied list, and block does not run.
     */
    private fun requestPermission(block: () -> Unit) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE
            )
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList ->
                val message =
                    getString(R.string.app_name) + "需要您授予以下权限才能正常使用"
                // CustomDialogFragment gets the message and the still-denied permissions;
                // PermissionX asks for them again if the user accepts the dialog.
                scope.showRequestReasonDialog(
                    CustomDialogFragment(
                        message,
                        deniedList
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                val message = "请在设置中允许以下权限"
                scope.showForwardToSettingsDialog(CustomDialogFragment(message, deniedList))
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    "已授予所有权限".logI()
                    block.invoke()
                } else {
                    dismissLoadingExt()
                    "这些权限被拒绝: $deniedList".logI()
                }
            }
    }
    /**
     * Opens DtcfGameCheckpointsActivity from the second or third ad callback; the first callback
     * only clears the loading indicator, so no screen opens on that path.
     */
    override fun setClickListener() {
       mBind.startClick.setOnClickListener {
           showLoadingExt("加载中...")
           requestPermission {
               AdUtils.initNativeInteractionAd(requireActivity(),{
                   dismissLoadingExt()
               },{
                   dismissLoadingExt()
                   val intent = Intent(context, DtcfGameCheckpointsActivity::class.java)
                   startActivity(intent)
               },{
                   "关闭".logI()
                   val intent = Intent(context, DtcfGameCheckpointsActivity::class.java)
                   startActivity(intent)
               })
           }
       }
    }

    override fun initObserver() {

    }

}
