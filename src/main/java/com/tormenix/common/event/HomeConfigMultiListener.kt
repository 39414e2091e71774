/*
 * Refresh-layout listener for the home fragment whose only active callback is the header finish,
 * which asks the fragment's guide fragment to refresh. Every other header, footer, load-more,
 * refresh and state-change callback has an empty body to satisfy OnMultiListener. The fragment
 * reference is read at callback time, so a guide fragment set after this listener is created is
 * still reached.
 */
package com.tormenix.common.event

import com.tormenix.health.ui.fragments.home.HomeFragment

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

class HomeConfigMultiListener(private val fragment: HomeFragment) : OnMultiListener {
    /**
     * Footer and load-more callbacks have no effect here.
     */
    override fun onFooterFinish(refreshFooter: RefreshFooter?, success: Boolean) {}
    override fun onFooterMoving(
        refreshFooter: RefreshFooter?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onFooterReleased(refreshFooter: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
    override fun onFooterStartAnimator(refreshFooter: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
    /**
     * Runs whether or not the refresh succeeded, since success is not checked; a null guide
     * fragment makes it a no-op.
     */
    override fun onHeaderFinish(refreshHeader: RefreshHeader?, success: Boolean) {
        fragment.guideFragment?.refresher()
    }

    override fun onHeaderMoving(
        refreshHeader: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onHeaderReleased(refreshHeader: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}
    override fun onHeaderStartAnimator(refreshHeader: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    /**
     * This listener starts no work on refresh, so only onHeaderFinish changes anything.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }
}
