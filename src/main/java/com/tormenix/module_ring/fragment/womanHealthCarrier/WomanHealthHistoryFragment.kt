/*
 * Shows a history list in a fragment. The data-binding config supplies the state view model, a
 * title bar config and an adapter to the layout. initObserve starts collecting the view model's
 * events for the life of the view, then sends InitData. The view model answers with
 * SetAdapterData, and that event replaces the adapter's list.
 */
package com.tormenix.module_ring.fragment.womanHealthCarrier

import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.adapter.womanHealth.WomanHealthHistoryAdapter
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHistoryAction
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHistoryEvent
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHistoryViewModel

import kotlinx.coroutines.launch

class WomanHealthHistoryFragment : BaseViewDataFragment<WomanHealthHistoryViewModel>() {
    /**
     * The adapter is built lazily and only once, so the footer view is inflated and attached a
     * single time, even though both the binding config and the event handler use it.
     */
    private val historyAdapter: WomanHealthHistoryAdapter by lazy {
        WomanHealthHistoryAdapter().apply {
            addFooterView(LayoutInflater.from(this@WomanHealthHistoryFragment.context).inflate(R.layout.foot_fill_page_28, null))
        }
    }
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_woman_health_history, BR.state, stateViewModel)
        .addBindingParam(BR.config, WomanHealthHistoryConfig())
        .addBindingParam(BR.adapter, historyAdapter)

    override fun initObserve() {
        // The view lifecycle scope cancels this collector when the fragment's view is destroyed,
        // so setList is never called after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WomanHealthHistoryEvent.SetAdapterData -> historyAdapter.setList(it.data)
                }
            }
        }
        // The collector is launched before the intent is sent, so an event the view model emits in
        // reply has a collector waiting.
        stateViewModel?.disposeIntent(WomanHealthHistoryAction.InitData)
    }

    inner class WomanHealthHistoryConfig {
        /**
         * The title's back action pops this fragment off the back stack.
         */
        val titleEntity = TitleEntity(getString(R.string.key_historty)) { popBackStack() }
    }
}
