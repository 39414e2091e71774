/*
 * Runs the debug settings menu. It collects one-shot events from the view model and turns each
 * into an action: navigating to the header, host, log, events-switch or lf-log screen, filling the
 * list adapter, or toggling the UETool menu. After starting collection it sends
 * GetDebugSettingList, and the list comes back as a SetDebugSettingList event through the same
 * stream. The layout gets the view model, the adapter and a config object through data binding.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.DebugSettingListAdapter
import com.tormenix.health.view_model.fragment_scope.DebugSettingListAction
import com.tormenix.health.view_model.fragment_scope.DebugSettingListEvent
import com.tormenix.health.view_model.fragment_scope.DebugSettingListViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch
import me.ele.uetool.UETool

class DebugSettingListFragment : BaseViewDataFragment<DebugSettingListViewModel>() {
    override fun initObserve() {
        // The collector is tied to the view lifecycle, so it stops when the view is destroyed. If
        // stateViewModel is null, nothing is collected and no request is sent.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is DebugSettingListEvent.RouteHeaderSetting -> {
                        navController.navigate(R.id.action_debugSettingListFragment_to_debugSettingHeaderFragment)
                    }
                    is DebugSettingListEvent.RouteHostSetting -> {
                        navController.navigate(R.id.action_debugSettingListFragment_to_debugSettingHostFragment)
                    }
                    is DebugSettingListEvent.RouteLogReview -> {
                        navController.navigate(R.id.action_debugSettingListFragment_to_debugSettingLogFragment)
                    }
                    is DebugSettingListEvent.RouteEventsSwitch -> {
                        navController.navigate(R.id.action_debugSettingListFragment_to_debugSettingEventsFragment)
                    }
                    is DebugSettingListEvent.SetDebugSettingList -> {
                        debugSettingListAdapter.setList(it.items)
                    }
                    is DebugSettingListEvent.RouteUEToolSwitch -> {
                        // The event's open flag picks between showing and dismissing the UETool
                        // overlay menu; no navigation happens for this event.
                        if (it.open) {
                            UETool.showUETMenu()
                        } else {
                            UETool.dismissUETMenu()
                        }
                    }
                    is DebugSettingListEvent.RouteLfLog -> {
                        navController.navigate(R.id.action_debugSettingListFragment_to_debugLfLogFragment)
                    }
                }
            }
        }
        // lifecycleScope dispatches on Main.immediate, so the collector above has already started
        // when this request is sent.
        stateViewModel?.disposeIntent(DebugSettingListAction.GetDebugSettingList)
    }

    /**
     * Lazy creation gives one shared adapter: the instance bound into the layout is the same one
     * that SetDebugSettingList fills.
     */
    private val debugSettingListAdapter by lazy { DebugSettingListAdapter() }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Raw data binding variable ids from the generated BR class
        return DataBindingConfig(R.layout.fragment_debug_setting_list, 92, stateViewModel)
            .addBindingParam(15, DebugSettingListConfig())
            .addBindingParam(4, debugSettingListAdapter)
    }

    /**
     * This is an inner class so the title's back action can call the fragment's popBackStack.
     */
    inner class DebugSettingListConfig {
        val titleEntity = TitleEntity("debug setting list") {
            popBackStack {}
        }

        /**
         * This ends the whole application process, not just this screen.
         */
        fun exitApp() {
            AppUtils.exitApp()
        }
    }
}
