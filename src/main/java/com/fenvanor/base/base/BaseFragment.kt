/*
 * Fragment base that inflates a data-binding layout in onCreateView. Once the view exists, it
 * creates the message dialog and runs init, setClickListener and initObserver, in that order.
 * Tearing down the view dismisses the dialog and cancels running coroutines but keeps the scope
 * usable, since the fragment can get a new view later.
 */
package com.fenvanor.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.fenvanor.base.view.LoadingDialog
import com.fenvanor.base.view.MsgDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {
    lateinit var mBind: VB

    lateinit var msgDialog: MsgDialog
    
    var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bind(inflater, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        msgDialog = MsgDialog(requireContext())
        init()
        setClickListener()
        initObserver()
    }

    fun bind(inflater: LayoutInflater, container: ViewGroup?): VB {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBind =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        //让ViewDataBinding 可以执行该布局文件中的数据绑定关系。(Data Binding库不会要求LiveData将LiveData实例作为数据绑定表达式。)设置 LifecycleOwner 最终设置ViewDataBinding 正在进行的所有绑定的生命周期所有者。如果LifecycleOwner 未设置，则 LiveData 将无法用于数据绑定。
        mBind.lifecycleOwner = this
        return mBind
    }

    override fun onDestroyView() {
        if (msgDialog.isShowing) msgDialog.dismiss()
        // cancelChildren, unlike cancel, leaves the MainScope job active, so coroutines can be
        // launched again when the view is recreated.
        coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    abstract fun init()
    abstract fun getLayoutId(): Int
    abstract fun setClickListener()
    abstract fun initObserver()
}
