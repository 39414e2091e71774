package com.tormenix.module_rope.ui.activity

import androidx.lifecycle.ViewModel
import com.tormenix.module.base.BaseViewDataActivity

/**
 * Base of the rope's Hilt screens (@AndroidEntryPoint, with their Hilt_* base between). Such a
 * screen names no view model type: its state view model is the ui.state class named after it
 * (RopeInfoCarrierActivity → ui.state.RopeInfoCarrierViewModel), activity-scoped so that its
 * fragments share it, and built through the activity's Hilt view model factory.
 */
abstract class HiltBaseActivity : BaseViewDataActivity<ViewModel>() {

    override fun initViewModel() {
        val name = javaClass.name.replace(".activity.", ".state.").removeSuffix("Activity") + "ViewModel"
        @Suppress("UNCHECKED_CAST")
        stateViewModel = getActivityScopeViewModel(Class.forName(name) as Class<ViewModel>)
    }
}
