/*
 * Shows the fifth step of the guide. The layout is bound to this step's
 * HealthGuideCommonViewModel, a button config and the activity-scoped WomanHealthGuideViewModel,
 * which later steps share. initViewModel must fill that shared model before the binding is built.
 * Whenever the fragment pauses, the marker animation state in that model is set to false.
 */
package com.tormenix.module_ring.fragment.womanHealthGuide

import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonAction
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideAction
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel

class HealthGuideFiveFragment : BaseViewDataFragment<HealthGuideCommonViewModel>() {

    private var womanHealthGuideViewModel: WomanHealthGuideViewModel? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        // The !! throws a NullPointerException if initViewModel has not yet assigned the shared
        // model.
        return DataBindingConfig(R.layout.fragment_health_guide_five, BR.state, stateViewModel)
            .addBindingParam(BR.config, HealthGuideFiveConfig())
            .addBindingParam(BR.activityState, womanHealthGuideViewModel!!)
    }

    override fun initObserve() {
        stateViewModel?.disposeIntent(HealthGuideCommonAction.InitDate)
    }

    override fun initViewModel() {
        super.initViewModel()
        womanHealthGuideViewModel = getActivityScopeViewModel(WomanHealthGuideViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        womanHealthGuideViewModel?.disposeIntent(WomanHealthGuideAction.UpdateMarkerAnimaState(false))
    }

    inner class HealthGuideFiveConfig {
        fun back() {
            popBackStack()
        }

        fun next() {
            // Checking the current destination makes a second tap after navigation do nothing,
            // since this action is only defined from step five.
            if (navController.currentDestination?.id == R.id.woman_health_guide_five_fragment) {
                navController.navigate(R.id.action_guideFive_to_guideSix)
            }
        }
    }
}
