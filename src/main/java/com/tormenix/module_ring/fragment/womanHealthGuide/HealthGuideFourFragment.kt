/*
 * Shows the fourth step of the guide, where a days picker chooses the cycle length. Each picked
 * value is sent as UpdateCycleDaysSelected to the activity-scoped WomanHealthGuideViewModel, where
 * it stays available to later steps. The same model is bound to the layout as activityState.
 */
package com.tormenix.module_ring.fragment.womanHealthGuide

import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.view.womanHealth.DaysTimePicker
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideAction
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel

class HealthGuideFourFragment : BaseViewDataFragment<HealthGuideCommonViewModel>() {
    var womanHealthGuideViewModel: WomanHealthGuideViewModel? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // This requires initViewModel to have run first, or the !! throws a NullPointerException.
        return DataBindingConfig(R.layout.fragment_health_guide_four, BR.state, stateViewModel)
            .addBindingParam(BR.config, HealthGuideFourConfig())
            .addBindingParam(BR.activityState, womanHealthGuideViewModel!!)
    }

    override fun initViewModel() {
        super.initViewModel()
        womanHealthGuideViewModel = getActivityScopeViewModel(WomanHealthGuideViewModel::class.java)
    }

    override fun initObserve() {

    }

    inner class HealthGuideFourConfig {
        /**
         * The layout takes this listener from the config. If the shared model was never set, the
         * safe call drops the pick without error.
         */
        val listener: DaysTimePicker.OnDaysTimePickerListener = object : DaysTimePicker.OnDaysTimePickerListener {
            override fun onDaysSelected(value: Int) {
                womanHealthGuideViewModel?.disposeIntent(
                    WomanHealthGuideAction.UpdateCycleDaysSelected(value)
                )
            }
        }

        fun back() {
            popBackStack()
        }

        fun next() {
            // Navigates only while this step is current, so repeated taps cannot fire the action
            // once step five is showing.
            if (navController.currentDestination?.id == R.id.woman_health_guide_four_fragment) {
                navController.navigate(R.id.action_guideFour_to_guideFive)
            }
        }
    }
}
