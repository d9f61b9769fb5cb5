package com.fenvanor.base.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvanor.base.databinding.CustomDialogLayoutBinding
import com.fenvanor.base.databinding.PermissionsItemBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment

/**
 * PermissionX rationale dialog: the message, one row per permission, and the buttons that
 * PermissionX wires to request again (positive) or give up (negative). The defaults give the
 * no-argument constructor that Android needs to recreate a fragment.
 */
class CustomDialogFragment(
    private val message: String = "",
    private val permissions: List<String> = emptyList()
) : RationaleDialogFragment() {

    private var mBind: CustomDialogLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = CustomDialogLayoutBinding.inflate(inflater, container, false)
        bind.messageText.text = message
        for (permission in permissions) {
            val item = PermissionsItemBinding.inflate(inflater, bind.permissionsLayout, true)
            item.bodyItem.text = permissionLabel(permission)
        }
        mBind = bind
        return bind.root
    }

    /**
     * The system's name for the permission, or the last part of its constant when it has none.
     */
    private fun permissionLabel(permission: String): String {
        val pm = requireContext().packageManager
        return try {
            pm.getPermissionInfo(permission, 0).loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            permission.substringAfterLast('.')
        }
    }

    override fun getPositiveButton(): View = mBind!!.positiveBtn

    override fun getNegativeButton(): View = mBind!!.negativeBtn

    override fun getPermissionsToRequest(): List<String> = permissions

    override fun onDestroyView() {
        super.onDestroyView()
        mBind = null
    }
}
