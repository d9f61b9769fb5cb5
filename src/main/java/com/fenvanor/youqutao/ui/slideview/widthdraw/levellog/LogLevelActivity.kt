/*
 * Shows a paged list of level withdraw log entries backed by LogLevelViewModel. Pull-to-refresh,
 * load-more and the first resume each set the view model's page and loading flag, then call log().
 * Results arrive through logLiveData: page 1 replaces the adapter's list and later pages are
 * appended. The page counter is shared state. Load-more advances it before each request, and it is
 * stepped back when a later page is empty or fails, so the observer reads it as the page that was
 * last requested.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.levellog

import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.base.BaseDataBindingAdapter
import com.fenvanor.base.ext.toast
import com.fenvanor.base.view.ItemDecorationPowerful
import com.fenvanor.gamesdk.utils.DensityUtil
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.databinding.ActivityLogLevelBinding
import com.fenvanor.youqutao.databinding.ItemLevelWithdrawLogBinding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight

class LogLevelActivity : BaseActivity<ActivityLogLevelBinding>() {

    lateinit var mLogAdapter: BaseDataBindingAdapter<LogLevelRbWithdrawBean.Data, ItemLevelWithdrawLogBinding>
    private val mViewModel: LogLevelViewModel by viewModels()

    override fun init() {
        // With a transparent status bar and fitsSystemWindows(false), content draws under the
        // status bar, so the title bar is pushed down by statusBarHeight on the next line.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar()
                .autoDarkModeEnable(true).init();

        (mBind.rlTitle.layoutParams as ConstraintLayout.LayoutParams?)?.setMargins(0, statusBarHeight, 0, 0)

        mBind.refreshLayout.apply {
            setEnableLoadMoreWhenContentNotFull(false)

            setOnRefreshListener {
                // Resetting to page 1 makes the observer replace the list instead of appending to
                // it.
                mViewModel.page.value = 1
                mViewModel.isShowLoading.value = false
                mViewModel.log()
            }

            setOnLoadMoreListener {
                mViewModel.isShowLoading.value = false
                // This is incremented before log() reads it, so page 2 becomes 3 and the request
                // asks for page 3.
                mViewModel.page.value = mViewModel.page.value!! + 1
                mViewModel.log()
            }
        }

        // The first load waits until the activity is resumed. It is the only path that passes true
        // for the loading flag, since both swipe paths set it false.
        lifecycleScope.launchWhenResumed {
            mViewModel.isShowLoading.value = true
            mViewModel.page.value = 1
            mViewModel.log()
        }

        mLogAdapter = BaseDataBindingAdapter(
                R.layout.item_level_withdraw_log, arrayListOf(), 1
        )
        mBind.rvLog.apply {
            adapter = mLogAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                    ItemDecorationPowerful(
                            LinearLayoutManager.VERTICAL,
                            Color.GRAY,
                            DensityUtil.dip2px(context, 1f)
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
            parseState(it, { result ->
                mBind.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }

                // page still holds the value sent with the latest request, and that value decides
                // whether the list is replaced or appended to.
                if (mViewModel.page.value == 1) {
                    mLogAdapter.setNewInstance(result.data)
                } else {
                    if (result.data.isEmpty()) {
                        "没有更多数据了".toast()
                        // nothing on this page, step back so the next load-more asks for it again
                        mViewModel.page.value = mViewModel.page.value!! - 1
                    } else {
                        mLogAdapter.addData(result.data)
                    }
                }
            }, { error ->
                mBind.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }
                // the page was not loaded, step back so the next load-more asks for it again
                if (mViewModel.page.value!! > 1) {
                    mViewModel.page.value = mViewModel.page.value!! - 1
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_log_level
}
