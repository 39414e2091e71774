/*
 * Shows the HRV history list with a pull-to-refresh control. The layout is bound to the state view
 * model, to a config holding the Lottie header and footer, back navigation and the refresh
 * listener, and to a lazily created adapter. initObserve launches a collector for the view model's
 * events: AddHistoryList appends entries, and SetHistoryList replaces the list and toggles the
 * empty-state layout. It then requests the initial data for the date passed in the arguments.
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
import com.tormenix.module_ring.adapter.RingHrvHistoryAdapter
import com.tormenix.module_ring.viewmodel.RingDataHrvHistoryViewModel
import com.tormenix.module_ring.viewmodel.RingHrvHistoryViewModelAction
import com.tormenix.module_ring.viewmodel.RingHrvHistoryViewModelEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class RingDataHrvHistoryFragment : BaseViewDataFragment<RingDataHrvHistoryViewModel>() {

    /**
     * Tag used for the list-size debug log.
     */
    val TAG = "hrv"


    /**
     * Created in getDataBindingConfig. The requireContext calls in its fields throw if the
     * fragment is not attached at that moment.
     */
    inner class RingHrvHistoryConfig {

        val lottieRefreshHeader = LottieRefreshHeader(
            requireContext(),
            lottieFileName = "lottie_blue_loading.json"
        )

        val lottieRefreshFooter = LottieRefreshFooter(
            requireContext(),
            lottieFileName = "lottie_blue_loading.json"
        )

        fun back() {
            popBackStack {

            }
        }

        /**
         * Pull-down sends RefreshHistoryList. Load-more does nothing, so the view model is never
         * asked for further pages from here.
         */
        val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                stateViewModel?.disposeIntent(RingHrvHistoryViewModelAction.RefreshHistoryList)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        }
    }

    /**
     * One adapter per fragment instance, shared by the binding and the event handlers.
     */
    val mAdapter: RingHrvHistoryAdapter by lazy {
        RingHrvHistoryAdapter()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_hrv_history,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, RingHrvHistoryConfig())
            .addBindingParam(BR.adapter, mAdapter)
    }


    override fun initObserve() {
        (binding as com.tormenix.module_ring.databinding.FragmentRingHrvHistoryBinding?)?.let { vmBinding ->
            viewLifecycleOwner.lifecycleScope.launch {
                stateViewModel?.viewEvents?.collect { event ->
                    when (event) {
                        is RingHrvHistoryViewModelEvent.AddHistoryList -> {
                            // Appends entries without updating the empty-state layout.
                            mAdapter.addData(event.historyBeans)
                        }

                        is RingHrvHistoryViewModelEvent.SetHistoryList -> {
                            mAdapter.setList(event.historyBeans)
                            // A replacement list of size 0 shows the empty layout, and any other
                            // size hides it.
                            vmBinding.emptyNoDataLayout.visibility =
                                if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }

                    LogUtils.dTag(TAG, "list current size: ${mAdapter.data.size}")
                }
            }

            // A missing key gives the current time. Null arguments or an explicit 0 give 0, which
            // is then replaced with the current time. For example, a caller passing 0 gets the
            // history for now.
            val dateTime = arguments?.getLong("userSelectTime", System.currentTimeMillis()) ?: 0L
            stateViewModel?.disposeIntent(
                RingHrvHistoryViewModelAction.GetInitData(
                    if (dateTime == 0L) {
                        System.currentTimeMillis()
                    } else {
                        dateTime
                    }
                )
            )
        }
    }
}
