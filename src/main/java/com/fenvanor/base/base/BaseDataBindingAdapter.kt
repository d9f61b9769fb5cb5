/*
 * RecyclerView adapter that binds each item to one data-binding variable, chosen by variableId, in
 * the row layout.
 */
package com.fenvanor.base.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 动态bean赋值
 *
 * DataBinding adapter的封装
 * 不用在关注每个adapter的实现方式
 */
open class BaseDataBindingAdapter<T, B : ViewDataBinding>(
    layoutResId: Int,
    data: MutableList<T>,
    var variableId: Int,
) : BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        // A row whose holder has no binding is left untouched. executePendingBindings applies the
        // value now rather than on the next frame.
        holder.dataBinding?.run {
            setVariable(variableId, item)
            executePendingBindings() // ---> viewHolider 直接执行图片加载等操作的时候,不用再完成整个运算图层之后执行(相比binding.setXXX())
        }
    }
}
