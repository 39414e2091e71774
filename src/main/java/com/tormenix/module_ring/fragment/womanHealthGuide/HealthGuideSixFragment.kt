/*
 * Shows the last step of the guide and completes it. Done gathers the calendar data, period days
 * and cycle days held in the activity-scoped WomanHealthGuideViewModel. It sends them as one Done
 * intent to this step's own model. That model answers through viewEvents, and on
 * StartWomanHealthHome the fragment routes to the home activity and closes the guide.
 */
package com.tormenix.module_ring.fragment.womanHealthGuide

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.DaysTimeData
import com.tormenix.module_ring.viewmodel.womanHealth.CalendarData
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonAction
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonEvent
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideAction
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel
import kotlinx.coroutines.launch

class HealthGuideSixFragment : BaseViewDataFragment<HealthGuideCommonViewModel>() {

    private var womanHealthGuideViewModel: WomanHealthGuideViewModel? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_health_guide_six, BR.state, stateViewModel)
            .addBindingParam(BR.config, HealthGuideSixConfig())
            .addBindingParam(BR.activityState, womanHealthGuideViewModel)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch { // 在 Fragment 视图的生命周期内启动协程
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is HealthGuideCommonEvent.StartWomanHealthHome -> {
                        ARouter.getInstance().build("/ring/WomanHealthHomeActivity").navigation()
                        // Finishing the host activity removes the guide screens, so leaving the
                        // home screen does not come back to this step.
                        activity?.finish()
                    }
                }
            }
        }
        stateViewModel?.disposeIntent(HealthGuideCommonAction.InitDate)
    }

    override fun initViewModel() {
        super.initViewModel()
        womanHealthGuideViewModel = getActivityScopeViewModel(WomanHealthGuideViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Sets the prediction animation state to false each time this step pauses.
        womanHealthGuideViewModel?.disposeIntent(WomanHealthGuideAction.UpdatePredictionAnimaState(false))
    }


    inner class HealthGuideSixConfig {
        fun back() {
            popBackStack()
        }

        fun done() {
            // Each needed value ends the method early when missing. Because as? also gives null
            // when a stored value has another type, done then sends no intent and shows nothing.
            val model = womanHealthGuideViewModel ?: return
            val state = stateViewModel ?: return
            val calendarData = model.calendarDataLiveData.value as? CalendarData ?: return
            val periodDays = (model.periodDaysData.value as? DaysTimeData)?.day ?: return
            val cycleDays = (model.cycleDaysData.value as? DaysTimeData)?.day ?: return
            // Only when all three values are present does the intent go out; its reply arrives as
            // the StartWomanHealthHome event collected in initObserve.
            state.disposeIntent(
                HealthGuideCommonAction.Done(
                    calendarData = calendarData,
                    periodDays = periodDays,
                    cycleDays = cycleDays
                )
            )
        }
    }
}
