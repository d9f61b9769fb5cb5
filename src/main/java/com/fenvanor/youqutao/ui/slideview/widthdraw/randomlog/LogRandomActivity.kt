/*
 * Shows a paged list of random withdrawal log entries using LogRandomViewModel. The activity sets
 * the view model's page and loading flag, calls log(), and renders whatever logLiveData delivers.
 * On the first resume it loads page 1 with the loading indicator. Pull-to-refresh reloads page 1,
 * and load-more asks for the next page. The observer chooses between replacing and appending by
 * reading the page value, so page must be set before each log() call.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.randomlog

import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.base.BaseDataBindingAdapter
import com.fenvanor.base.ext.toast
import com.fenvanor.base.view.ItemDecorationPowerful
import com.fenvanor.gamesdk.utils.DensityUtil
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.databinding.ActivityLogRandomBinding
import com.fenvanor.youqutao.databinding.ItemRandomWithdrawLogBinding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.LogRandomRbWithdraw
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight

class LogRandomActivity : BaseActivity<ActivityLogRandomBinding>() {

    private val mViewModel: LogRandomViewModel by viewModels()

    lateinit var mLogAdapter: BaseDataBindingAdapter<LogRandomRbWithdraw.Data, ItemRandomWithdrawLogBinding>

    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .init()

        (mBind.rlTitle.layoutParams as ConstraintLayout.LayoutParams?)?.setMargins(0, statusBarHeight, 0, 0)

        mBind.refreshLayout.let {
            it.setEnableLoadMoreWhenContentNotFull(false)
            it.setOnRefreshListener {
                mViewModel.page.value = 1
                // Swipe-driven loads switch the loading flag off, because log() passes its current
                // value to request for each call.
                mViewModel.isShowLoading.value = false
                mViewModel.log()
            }
            it.setOnLoadMoreListener {
                mViewModel.isShowLoading.value = false
                // The page is raised before log() because log() reads page.value when it builds
                // the request. For example, page 2 becomes 3, and page 3 is requested.
                mViewModel.page.value = mViewModel.page.value!! + 1
                mViewModel.log()
            }
        }

        // This runs once, after the activity first reaches the resumed state, and loads page 1
        // with the loading flag on.
        lifecycleScope.launchWhenResumed {
            mViewModel.isShowLoading.value = true
            mViewModel.page.value = 1
            mViewModel.log()
        }

        //初始化数据
        mLogAdapter = BaseDataBindingAdapter(R.layout.item_random_withdraw_log, arrayListOf(), 1)

        mBind.rvLog.also {
            it.adapter = mLogAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            // A 1dp gray divider is converted to pixels for the current screen density.
            val offset = DensityUtil.dip2px(it.context, 1f)
            it.addItemDecoration(
                ItemDecorationPowerful(
                    RecyclerView.VERTICAL, Color.GRAY, offset
                )
            )
        }
    }

    override fun setClickListener() {
        mBind.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initObserver() {
        mViewModel.logLiveData.observe(this) {
            parseState(it, {
                // Both are finished because the observer cannot tell whether a refresh or a
                // load-more triggered the result.
                mBind.refreshLayout.finishRefresh()
                mBind.refreshLayout.finishLoadMore()
                // Page 1 means a first load or a pull-to-refresh, so the list is replaced. Later
                // pages are appended.
                if (mViewModel.page.value == 1) {
                    mLogAdapter.setNewInstance(it.data)
                } else {
                    // An empty later page means the end of the list, so nothing is appended.
                    if (it.data.isEmpty()) {
                        "没有更多数据了".toast()
                        // nothing on this page, step back so the next load-more asks for it again
                        mViewModel.page.value = mViewModel.page.value!! - 1
                    } else {
                        mLogAdapter.addData(it.data)
                    }
                }
            }, {
                // On failure, the spinners are stopped so the gestures can be used again.
                mBind.refreshLayout.finishRefresh()
                mBind.refreshLayout.finishLoadMore()
                // a failed load-more steps back so the next load-more asks for the same page again
                if (mViewModel.page.value!! > 1) {
                    mViewModel.page.value = mViewModel.page.value!! - 1
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_log_random

}
