/*
 * Shows the ring's heart-rate history as a list. The fragment binds its layout to the view model
 * state, a title config and a list adapter. It then collects view model events and passes each
 * history list to the adapter. While setting up observation it reads a selected timestamp from the
 * arguments and asks the view model for the initial data at that time, and the view model answers
 * with SetHistoryList events.
 */
package com.tormenix.module_ring.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.RingHeartRateHistoryAdapter
import com.tormenix.module_ring.viewmodel.RingHeartRateHistoryAction
import com.tormenix.module_ring.viewmodel.RingHeartRateHistoryEvent
import com.tormenix.module_ring.viewmodel.RingHeartRateHistoryViewMode
import kotlinx.coroutines.launch

class RingHeartRateHistoryFragment :
    BaseViewDataFragment<RingHeartRateHistoryViewMode>() {

    /**
     * Lazy, so the binding and the event handler share the same adapter instance.
     */
    private val ringHeartRateHistoryAdapter by lazy { RingHeartRateHistoryAdapter() }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_ring_heart_rate_history,
            BR.state,
            stateViewModel
        ).addBindingParam(
            BR.config, RingHeartRateHistoryConfig()
        ).addBindingParam(BR.adapter, ringHeartRateHistoryAdapter)
    }


    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is RingHeartRateHistoryEvent.SetHistoryList -> {
                        ringHeartRateHistoryAdapter.setRingHeartRateHistory(
                            requireActivity(), it.historyBeans
                        )
                    }
                }
            }
        }
        // A missing key falls back to the current time. Null arguments yield 0 through the elvis,
        // and the check below turns any 0 (including a stored 0) into now.
        var selectTime = arguments?.getLong("userSelectTime", TimeUtils.getNowMills()) ?: 0L
        if (selectTime == 0L) {
            selectTime = TimeUtils.getNowMills()
        }
        // Requests data for the chosen time; the reply comes back through the viewEvents collector
        // above.
        stateViewModel?.disposeIntent(RingHeartRateHistoryAction.GetInitData(selectTime))
    }

    inner class RingHeartRateHistoryConfig {
        /**
         * Inner class, so it can use the fragment's getString and popBackStack; the title's back
         * action pops this screen.
         */
        val titleEntity = TitleEntity(getString(R.string.key_ring_measure), backListener = { popBackStack() })
    }
}
