/*
 * Shows logged HTTP traffic for debugging. The fragment starts collecting view-model events on the
 * view lifecycle, then sends GetHttpLog. The view model answers with a SetHttpLog event, whose
 * items replace the adapter's list. The adapter and a title config with a back action are bound
 * into the layout.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.DebugSettingLogAdapter
import com.tormenix.health.view_model.fragment_scope.DebugSettingLogAction
import com.tormenix.health.view_model.fragment_scope.DebugSettingLogEvent
import com.tormenix.health.view_model.fragment_scope.DebugSettingLogViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class DebugSettingLogFragment : BaseViewDataFragment<DebugSettingLogViewModel>() {
    override fun initObserve() {
        // The collector only handles SetHttpLog. It stops with the view lifecycle, and does
        // nothing if stateViewModel is null.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DebugSettingLogEvent.SetHttpLog -> debugSettingLogAdapter.setList(it.item)
                }
            }
        }
        // This request is sent after collection has started, so the SetHttpLog reply has a
        // listener.
        stateViewModel?.disposeIntent(DebugSettingLogAction.GetHttpLog)
    }

    /**
     * The same lazily created adapter is both bound to the layout and refilled by SetHttpLog.
     */
    private val debugSettingLogAdapter by lazy { DebugSettingLogAdapter() }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Raw data binding variable ids from the generated BR class
        return DataBindingConfig(R.layout.fragment_debug_setting_log, 92, stateViewModel)
            .addBindingParam(15, DebugSettingLogConfig())
            .addBindingParam(4, debugSettingLogAdapter)
    }

    inner class DebugSettingLogConfig {
        val titleEntity = TitleEntity("debug setting log") {
            popBackStack {}
        }
    }
}
