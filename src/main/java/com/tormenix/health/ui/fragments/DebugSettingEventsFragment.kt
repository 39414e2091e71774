/*
 * Debug screen listing the switches for debug events. On observing, it subscribes to the view
 * model's events and then asks for every switch with GetAllSwitch. A SetSwitchData reply replaces
 * the adapter's list, and the layout shows that adapter.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope

import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.DebugSettingSwitchAdapter
import com.tormenix.health.view_model.fragment_scope.DebugSettingEventsAction
import com.tormenix.health.view_model.fragment_scope.DebugSettingEventsEvent
import com.tormenix.health.view_model.fragment_scope.DebugSettingEventsViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig

import kotlinx.coroutines.launch

class DebugSettingEventsFragment : BaseViewDataFragment<DebugSettingEventsViewModel>()  {

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed.
        // It is launched before the request below, so a collector is already in place for the
        // reply.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect{
                when (it) {
                    is DebugSettingEventsEvent.SetSwitchData -> debugSettingSwitchAdapter.setList(it.switch)
                }
            }
        }
        // If stateViewModel is null, nothing is requested and no list arrives.
        stateViewModel?.disposeIntent(DebugSettingEventsAction.GetAllSwitch)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_debug_setting_events, 92,stateViewModel )
            .addBindingParam(15, DebugSettingEventsConfig() )
            .addBindingParam(4, debugSettingSwitchAdapter)
    }

    /**
     * Created along with the fragment, so it already exists when getDataBindingConfig binds it
     * under id 4.
     */
    private val debugSettingSwitchAdapter = DebugSettingSwitchAdapter()


    inner class DebugSettingEventsConfig {
        val titleEntity = TitleEntity(
            title = "debug event switch",
            backListener = {
                popBackStack {}
            }
        )

    }
}
