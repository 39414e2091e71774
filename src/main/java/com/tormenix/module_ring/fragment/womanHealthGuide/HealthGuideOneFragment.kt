/*
 * Shows the first step of the guide with only back and next actions. Unlike the later steps, it
 * binds no activity-scoped model and observes nothing.
 */
package com.tormenix.module_ring.fragment.womanHealthGuide

import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel

class HealthGuideOneFragment : BaseViewDataFragment<HealthGuideCommonViewModel>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_health_guide_one, BR.state, stateViewModel)
            .addBindingParam(BR.config, HealthGuideOneConfig())
    }

    override fun initObserve() {

    }

    inner class HealthGuideOneConfig {
        fun back() {
            popBackStack()
        }

        fun next() {
            // The destination check ignores further taps once navigation to step two has already
            // happened.
            if (navController.currentDestination?.id == R.id.woman_health_guide_one_fragment) {
                navController.navigate(R.id.action_guideOne_to_guideTwo)
            }
        }
    }
}
