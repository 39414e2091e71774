/*
 * Binding adapters that configure a SmartRefreshLayout from layout XML: headers, footers, enable
 * flags, listeners, and the refresh and load-more states. Each header and footer setter calls
 * SmartRefreshMultilingual.refreshMultilingual with the layout's context before installing
 * anything. The state adapters check the layout's current RefreshState before calling autoRefresh,
 * finishRefresh, autoLoadMore or finishLoadMore, so a repeated bound value does not restart or
 * re-finish an action. setClassicsHeader and setRefreshHeader also switch load-more off. That can
 * conflict with a setEnableLoadMore binding on the same layout, and the final setting depends on
 * which adapter runs last.
 */
package com.tormenix.common.ui.binding_adapter

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ColorUtils
import com.tormenix.common.R
import com.tormenix.module.utils.SmartRefreshMultilingual
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.jvm.JvmStatic

object RefreshLayoutBindingAdapter {
    @JvmStatic
    @BindingAdapter("setClassicsHeader")
    fun setClassicsHeader(smartRefreshLayout: SmartRefreshLayout, set: Boolean?) {
        // Only true builds the header, so false or null leaves the current header and load-more
        // setting untouched.
        if (set == true) {
            SmartRefreshMultilingual.refreshMultilingual(smartRefreshLayout.context)
            //经典头部，下拉效果
            val header = ClassicsHeader(smartRefreshLayout.context)
            // Hides the last-updated time line and sets the header's primary color to the app main
            // color read through ColorUtils.
            header.setEnableLastTime(false)
            header.setPrimaryColor(ColorUtils.getColor(R.color.app_main_color))
            smartRefreshLayout.setRefreshHeader(header)
            smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    @JvmStatic
    @BindingAdapter("setRefreshHeader")
    fun setRefreshHeader(smartRefreshLayout: SmartRefreshLayout, refreshHeader: RefreshHeader?) {
        // The multilingual refresh runs even when refreshHeader is null.
        SmartRefreshMultilingual.refreshMultilingual(smartRefreshLayout.context)
        refreshHeader?.let {
            smartRefreshLayout.setRefreshHeader(refreshHeader)
        }
        // Load-more is turned off whether or not a header was given.
        // setRefreshHeaderEnableLoadMore is the variant that leaves it alone.
        smartRefreshLayout.setEnableLoadMore(false)
    }

    @JvmStatic
    @BindingAdapter("setRefreshHeaderEnableLoadMore")
    fun setRefreshHeaderEnableLoadMore(smartRefreshLayout: SmartRefreshLayout, refreshHeader: RefreshHeader?) {
        SmartRefreshMultilingual.refreshMultilingual(smartRefreshLayout.context)
        refreshHeader?.let {
            smartRefreshLayout.setRefreshHeader(refreshHeader)
        }
    }
    @JvmStatic
    @BindingAdapter("setEnableRefresh")
    fun setEnableRefresh(smartRefreshLayout: SmartRefreshLayout, enable: Boolean?) {
        // Only an explicit false disables refresh, so null keeps it enabled.
        smartRefreshLayout.setEnableRefresh(enable != false)
    }
    @JvmStatic
    @BindingAdapter("setEnableLoadMore")
    fun setEnableLoadMore(smartRefreshLayout: SmartRefreshLayout, enable: Boolean?) {
        // As with refresh, only false disables loading more, and null leaves it enabled.
        smartRefreshLayout.setEnableLoadMore(enable != false)
    }

    @JvmStatic
    @BindingAdapter("setRefreshFooter")
    fun setRefreshFooter(smartRefreshLayout: SmartRefreshLayout, refreshFooter: RefreshFooter?) {
        SmartRefreshMultilingual.refreshMultilingual(smartRefreshLayout.context)
        refreshFooter?.let {
            smartRefreshLayout.setRefreshFooter(refreshFooter)
        }
    }

    @JvmStatic
    @BindingAdapter("setRefreshListener")
    fun setRefreshListener(smartRefreshLayout: SmartRefreshLayout, refreshListener: OnRefreshListener?) {
        // The listener, null included, is handed straight to the layout.
        smartRefreshLayout.setOnRefreshListener(refreshListener)
    }

    @JvmStatic
    @BindingAdapter("setOnRefreshLoadMoreListener")
    fun setOnRefreshLoadMoreListener(
        smartRefreshLayout: SmartRefreshLayout,
        refreshListener: OnRefreshLoadMoreListener?
    ) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(refreshListener)
    }

    @JvmStatic
    @BindingAdapter("setRefreshState")
    fun setRefreshState(smartRefreshLayout: SmartRefreshLayout, isRefresh: Boolean?) {
        // A repeated true does not call autoRefresh while a refresh is already running. A false or
        // null finishes any refresh unless the state is already RefreshFinish.
        if (isRefresh == true) {
            if (smartRefreshLayout.state != RefreshState.Refreshing) {
                smartRefreshLayout.autoRefresh()
            }
        } else {
            if (smartRefreshLayout.state != RefreshState.RefreshFinish) {
                smartRefreshLayout.finishRefresh()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setLoadMoreState")
    fun setLoadMoreState(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean?) {
        // This mirrors setRefreshState: true starts loading unless it is already Loading, and
        // false or null finishes unless the state is already LoadFinish.
        if (isLoadMore == true) {
            if (smartRefreshLayout.state != RefreshState.Loading) {
                smartRefreshLayout.autoLoadMore()
            }
        } else {
            if (smartRefreshLayout.state != RefreshState.LoadFinish) {
                smartRefreshLayout.finishLoadMore()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setOnMultiListener")
    fun setOnMultiListener(smartRefreshLayout: SmartRefreshLayout, refreshListener: OnMultiListener?) {
        // The listener, null included, is handed straight to the layout.
        smartRefreshLayout.setOnMultiListener(refreshListener)
    }

}
