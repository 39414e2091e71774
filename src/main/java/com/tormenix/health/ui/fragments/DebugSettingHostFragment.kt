/*
 * Runs a debug screen that lists host settings and reacts to a selection change by refreshing rows
 * and restarting the app. initObserve first starts collecting the view model's events and then
 * sends GetHostSettings. The first event fills the adapter. NotifyStateChange refreshes the
 * previously and newly selected rows and then relaunches the application.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.DebugSettingHostAdapter
import com.tormenix.health.view_model.fragment_scope.DebugSettingHostAction
import com.tormenix.health.view_model.fragment_scope.DebugSettingHostEvent
import com.tormenix.health.view_model.fragment_scope.DebugSettingHostViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebugSettingHostFragment : BaseViewDataFragment<DebugSettingHostViewModel>() {

    inner class DebugSettingHostConfig {
        val titleEntity = TitleEntity(
            title = "debug setting host",
            backListener = { popBackStack { } }
        )
    }

    /**
     * Lazy, so the layout binding and the event collector use this same adapter instance.
     */
    private val debugSettingHostAdapter by lazy { DebugSettingHostAdapter() }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DebugSettingHostEvent.SetHostSettings -> {
                        debugSettingHostAdapter.setList(it.items)
                    }

                    is DebugSettingHostEvent.NotifyStateChange -> {
                        // Both indices are range-checked, so a value such as -1 or the list size
                        // is skipped instead of notified.
                        if (it.oldIndex in debugSettingHostAdapter.data.indices) {
                            // The old row gets payload false and the new row true, letting the
                            // adapter rebind just that state instead of the whole item.
                            debugSettingHostAdapter.notifyItemChanged(it.oldIndex, false)
                        }

                        if (it.newIndex in debugSettingHostAdapter.data.indices) {
                            debugSettingHostAdapter.notifyItemChanged(it.newIndex, true)
                        }
                        // relaunch the app after a short delay
                        delay(300)
                        // Passing true also kills the current process after restarting the launch
                        // activity.
                        AppUtils.relaunchApp(true)
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(*arrayOf(DebugSettingHostAction.GetHostSettings))
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        // data binding variable ids: 92 view model, 15 config, 4 adapter
        return DataBindingConfig(R.layout.fragment_debug_setting_host, 92, stateViewModel)
            .addBindingParam(15, DebugSettingHostConfig())
            .addBindingParam(4, debugSettingHostAdapter)
    }


}
