/*
 * Shows the third step of the guide, where a days picker chooses the period length. Each picked
 * value is sent as UpdatePeriodDaysSelected to the activity-scoped WomanHealthGuideViewModel, the
 * same instance the later steps use. That model is also bound to the layout as activityState.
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

class HealthGuideThreeFragment : BaseViewDataFragment<HealthGuideCommonViewModel>() {
    var womanHealthGuideViewModel: WomanHealthGuideViewModel? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // The !! needs initViewModel to have assigned the shared model first; otherwise a
        // NullPointerException is thrown.
        return DataBindingConfig(R.layout.fragment_health_guide_three, BR.state, stateViewModel)
            .addBindingParam(BR.config, HealthGuideThreeConfig())
            .addBindingParam(BR.activityState, womanHealthGuideViewModel!!)
    }

    override fun initViewModel() {
        super.initViewModel()
        womanHealthGuideViewModel = getActivityScopeViewModel(WomanHealthGuideViewModel::class.java)

    }

    override fun initObserve() {
    }

    inner class HealthGuideThreeConfig {
        /**
         * The layout reads this listener from the config. A null shared model makes the safe call
         * drop the pick silently.
         */
        val listener: DaysTimePicker.OnDaysTimePickerListener = object : DaysTimePicker.OnDaysTimePickerListener {
            override fun onDaysSelected(value: Int) {
                womanHealthGuideViewModel?.disposeIntent(
                    WomanHealthGuideAction.UpdatePeriodDaysSelected(value)
                )
            }
        }

        fun back() {
            popBackStack()
        }

        fun next() {
            // The guard lets only the first tap navigate, because once step four is current this
            // action is no longer valid from there.
            if (navController.currentDestination?.id == R.id.woman_health_guide_three_fragment) {
                navController.navigate(R.id.action_guideThree_to_guideFour)
            }
        }
    }
}
