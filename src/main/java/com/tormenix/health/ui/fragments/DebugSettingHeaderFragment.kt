/*
 * Runs a debug screen that lists headers and lets the user add or remove them, with every change
 * going through the view model. The adapter's remove callback and the input header's add callback
 * send intents through disposeIntent. The view model answers on viewEvents, and initObserve
 * collects those events to set, add to or remove from the adapter's list. The collector is
 * launched before GetHeaderItems is sent, so the first list event has a collector waiting for it.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.DebugSettingHeaderAdapter
import com.tormenix.health.view_model.fragment_scope.DebugSettingHeaderAction
import com.tormenix.health.view_model.fragment_scope.DebugSettingHeaderEvent
import com.tormenix.health.view_model.fragment_scope.DebugSettingHeaderViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class DebugSettingHeaderFragment : BaseViewDataFragment<DebugSettingHeaderViewModel>() {

    /**
     * Bound to the layout as the title bar data; its back action pops this fragment off the back
     * stack with an empty completion callback.
     */
    inner class DebugSettingHeaderConfig {
        val titleEntity = TitleEntity(
            title = "debug setting header",
            backListener = { popBackStack { } }
        )
    }

    /**
     * Lazy, so the layout binding and the event handler both use this one adapter instance. A tap
     * only sends RemoveHeader; the row leaves the list only when the view model emits the
     * RemoveHeader event.
     */
    private val debugSettingHeaderAdapter by lazy {
        DebugSettingHeaderAdapter {
            stateViewModel?.disposeIntent(*arrayOf(DebugSettingHeaderAction.RemoveHeader(it)))
        }
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts on the next initObserve.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DebugSettingHeaderEvent.RemoveHeader -> {
                        debugSettingHeaderAdapter.remove(it.item)
                    }

                    is DebugSettingHeaderEvent.AddNewHeader -> {
                        debugSettingHeaderAdapter.addData(it.item)
                    }

                    is DebugSettingHeaderEvent.SetHeaderItems -> {
                        debugSettingHeaderAdapter.setList(it.items)
                    }

                    is DebugSettingHeaderEvent.AddInputHeader -> {
                        with(debugSettingHeaderAdapter) {
                            // Clearing existing header views first means repeated AddInputHeader
                            // events still leave only one input header.
                            removeAllHeaderView()
                            // The two values the input header returns are forwarded as AddHeader;
                            // the new row is added only when AddNewHeader comes back.
                            addAddHeader(it.container){ first, second ->
                                stateViewModel?.disposeIntent(*arrayOf(DebugSettingHeaderAction.AddHeader(first,second)))
                            }
                        }
                    }
                }
            }

        }
        stateViewModel?.disposeIntent(*arrayOf(DebugSettingHeaderAction.GetHeaderItems))
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        // data binding variable ids: 92 view model, 15 config, 4 adapter
        return DataBindingConfig(R.layout.fragment_debug_setting_header, 92, stateViewModel)
            .addBindingParam(15, DebugSettingHeaderConfig())
            .addBindingParam(4, debugSettingHeaderAdapter)
    }

}
