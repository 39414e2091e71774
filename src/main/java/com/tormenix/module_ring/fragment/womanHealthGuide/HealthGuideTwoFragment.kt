/*
 * Drives the second page of the woman-health guide, where the user picks a period start date on a
 * calendar. The layout gets a HealthGuideTwoConfig through data binding. That config sends
 * calendar selections and page changes as actions to the activity-scoped
 * WomanHealthGuideViewModel, and it handles back and next navigation. Month data flows the other
 * way: calendarDataLiveData is observed and pushed into the calendar view. initViewModel must
 * assign the view model before initObserve runs, or the observer is never registered.
 */
package com.tormenix.module_ring.fragment.womanHealthGuide

import androidx.navigation.NavDestination
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_ring.BR
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.FragmentHealthGuideTwoBinding
import com.tormenix.module_ring.view.womanHealth.PeriodStartCalendarView
import com.tormenix.module_ring.view.womanHealth.WomanHealthGuideCalendarData
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideAction
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel

class HealthGuideTwoFragment : BaseViewDataFragment<HealthGuideCommonViewModel>() {
    private var mBinding: FragmentHealthGuideTwoBinding? = null
    /**
     * Null until initViewModel assigns it. Every use goes through ?., so calendar events are
     * silently dropped while it is null.
     */
    var womanHealthGuideViewModel: WomanHealthGuideViewModel? = null

    /**
     * Inner so it can reach the fragment's view model, popBackStack and navController from binding
     * callbacks.
     */
    inner class HealthGuideTwoConfig {
        val onCalendarDaySelectedChangeListener: PeriodStartCalendarView.OnCalendarDaySelectedChangeListener =
            object : PeriodStartCalendarView.OnCalendarDaySelectedChangeListener {
                // Only the selected day's startTime is reported; other fields of the calendar
                // entry are ignored.
                override fun onSelected(newDay: WomanHealthGuideCalendarData) {
                    //上报选择时间
                    womanHealthGuideViewModel?.disposeIntent(
                        *arrayOf(
                            WomanHealthGuideAction.UpdateSelectTime(
                                newDay.startTime
                            )
                        )
                    )
                }

                override fun onPageChange(newPageIndex: Int) {
                    womanHealthGuideViewModel?.disposeIntent(
                        *arrayOf(
                            WomanHealthGuideAction.UpdateOnPageChange(
                                newPageIndex
                            )
                        )
                    )
                }
            }

        //上一页
        fun back() {
            popBackStack()
        }

        //下一页
        fun next() {
            val dest: NavDestination? = navController.currentDestination

            // Navigation throws IllegalArgumentException when an action is missing from the
            // current destination. This guard stops a repeated tap from firing the action once
            // this page is no longer current.
            if (dest != null && dest.id == R.id.woman_health_guide_two_fragment) {
                navController.navigate(R.id.action_guideTwo_to_guideThree)
            }
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        // A fresh config instance is bound on each call, with stateViewModel as the BR.state
        // variable.
        return DataBindingConfig(R.layout.fragment_health_guide_two, BR.state, stateViewModel)
            .addBindingParam(BR.config, HealthGuideTwoConfig())
    }

    override fun initObserve() {
        mBinding = getBinding<FragmentHealthGuideTwoBinding>()

        // Tied to viewLifecycleOwner, so the observer is removed with the view and re-added when
        // the view is recreated.
        womanHealthGuideViewModel?.calendarDataLiveData?.observe(viewLifecycleOwner) {
            mBinding?.healthGuideTwoCalendarView?.setMonthData(
                it.startTs,
                it.endTs,
                it.selectTs,
                it.curIndex,
                it.dataList
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        womanHealthGuideViewModel =
            getActivityScopeViewModel(WomanHealthGuideViewModel::class.java)
    }
}
