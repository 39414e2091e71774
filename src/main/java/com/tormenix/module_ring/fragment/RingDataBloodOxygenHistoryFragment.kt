/*
 * Shows a scrollable history of blood oxygen records that supports pull-to-refresh and load-more.
 * initObserve first starts collecting view model events and only then sends the initial load
 * intent, so the first list is not missed. A SetHistoryList event replaces the adapter contents
 * and an AddHistoryList event appends to them. The inner config object is bound into the layout
 * and turns refresh and load-more gestures into view model intents.
 */
package com.tormenix.module_ring.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.ui.customize.LottieRefreshFooter
import com.tormenix.common.ui.customize.LottieRefreshHeader
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapter
import com.tormenix.module_ring.databinding.FragmentRingBloodoxygenHistoryBinding
import com.tormenix.module_ring.viewmodel.RingBloodOxygenHistoryViewModel
import com.tormenix.module_ring.viewmodel.RingBloodOxygenHistoryViewModelAction
import com.tormenix.module_ring.viewmodel.RingBloodOxygenHistoryViewModelEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

/**
 *
 *  History of Blood Oxygen Data
 */
class RingDataBloodOxygenHistoryFragment :
    BaseViewDataFragment<RingBloodOxygenHistoryViewModel>() {
    private val TAG = "bloodOxygen"
    val mAdapter: RingBloodOxygenHistoryAdapter by lazy { RingBloodOxygenHistoryAdapter() }
    override fun initObserve() {
        // If the binding is not yet available, the method returns here, so no events are collected
        // and no initial data is requested.
        val binding = getBinding<FragmentRingBloodoxygenHistoryBinding>() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for as long as the view's lifecycle scope is active and stops when
            // that view is destroyed.
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is RingBloodOxygenHistoryViewModelEvent.SetHistoryList -> {
                        it.historyBeans.let { data ->
                            mAdapter.setList(data)
                            // The empty-state layout is updated only when the whole list is
                            // replaced; appended pages leave its visibility as it is.
                            binding.emptyNoDataLayout.visibility =
                                if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }

                    is RingBloodOxygenHistoryViewModelEvent.AddHistoryList -> {
                        mAdapter.addData(it.historyBeans)
                    }
                }
                LogUtils.dTag(TAG, "list current size: ${mAdapter.data.size}")
            }
        }
        val timeStamp = arguments?.getLong("userSelectTime", System.currentTimeMillis()) ?: 0L
        getStateViewModel()?.disposeIntent(RingBloodOxygenHistoryViewModelAction.GetInitData(timeStamp.takeIf { it != 0L } ?: System.currentTimeMillis()))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_bloodoxygen_history,
            BR.state,
            getStateViewModel()
        ).addBindingParam(BR.config, RingBloodOxygenHistoryConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }

    /**
     * This is an inner class so it can reach requireContext and the view model. It is built in
     * getDataBindingConfig, so the fragment must already be attached at that point.
     */
    inner class RingBloodOxygenHistoryConfig {
        val lottieRefreshHeader =
            LottieRefreshHeader(
                requireContext(),
                lottieFileName = "lottie_blue_loading.json"
            )
        val lottieRefreshFooter =
            LottieRefreshFooter(
                requireContext(),
                lottieFileName = "lottie_blue_loading.json"
            )

        val onRefreshLoadMoreListener: OnRefreshLoadMoreListener =
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getStateViewModel()?.disposeIntent(RingBloodOxygenHistoryViewModelAction.RefreshHistoryList)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getStateViewModel()?.disposeIntent(RingBloodOxygenHistoryViewModelAction.LoadMoreHistoryList)
                }
            }


        fun back() {
            popBackStack {}
        }
    }
}
