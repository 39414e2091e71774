/*
 * Drives the cycle-length step of a goal-setting flow by linking this fragment's
 * GoalCyclesViewModel with an activity-scoped GoalSettingMainViewModel. When observers are set up,
 * it seeds the cycle model with the goal type and the initial and target data held by the shared
 * model. It then collects both models' event streams: cycle events are sent on to the shared model
 * or shown as toasts, and a shared LoadUpPage for SetCycles pops this fragment. The layout reaches
 * user input through GoalCycleConfig, whose handlers send intents to the cycle model.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue
import com.tormenix.module_eightelectrode.ui.view.DaysPicker
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalCyclesAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalCyclesEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalCyclesViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalPage
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalParam
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel
import kotlinx.coroutines.launch

class GoalCycleFragment : BaseViewDataFragment<GoalCyclesViewModel>() {

    /**
     * Set in initViewModel; every use is null-safe, so while it is null those steps silently do
     * nothing.
     */
    private var goalSettingMainViewModel: GoalSettingMainViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        goalSettingMainViewModel =
            getActivityScopeViewModel(GoalSettingMainViewModel::class.java)
    }

    override fun initObserve() {
        goalSettingMainViewModel?.let {
            // Falls back to LoseWeight when no goal type has been chosen yet; the initial and
            // target values are passed on as they are, possibly null.
            val goalTypeValue = it.goalType.value?:GoalTypeValue.LoseWeight
            val initW = it.initialData.value
            val goalTargetW = it.goalData.value
            getStateViewModel()?.disposeIntent(GoalCyclesAction.InitialCycle1(GoalParam(goalTypeValue, initW, goalTargetW)))
        }
        // Both collectors run in the view lifecycle scope, so they end when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            goalSettingMainViewModel?.viewEvents?.collect {
                when (it) {
                    is GoalSettingMainEvent.LoadUpPage -> {
                        when (it.goalPage) {
                            GoalPage.SetCycles -> {
                                // When the shared model asks to go up from SetCycles, this
                                // fragment leaves the back stack; every other page is ignored.
                                popBackStack {

                                }
                            }

                            else -> {

                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is GoalCyclesEvent.SaveSuc -> {
                        goalSettingMainViewModel?.disposeIntent(GoalSettingMainAction.SaveGoalSuc)
                    }

                    is GoalCyclesEvent.ToastEvent -> {
                        ToastUtil.showCenterMsg(
                            it.toastStr,
                            it.iconType
                        )
                    }

                    is GoalCyclesEvent.IsShowLoading -> {
                        goalSettingMainViewModel?.disposeIntent(
                            GoalSettingMainAction.ShowDialog(it.isShow)
                        )
                    }
                }
            }
        }
        // Sets this step's question text in the shared model, then asks the cycle model for
        // InitialCycle, which follows the InitialCycle1 seeding sent earlier in this method.
        goalSettingMainViewModel?.disposeIntent(GoalSettingMainAction.QuestionChange(getString(R.string.key_time_plan1)))
        getStateViewModel()?.disposeIntent(GoalCyclesAction.InitialCycle)
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the shared page label returns to SetCycles each time this fragment
        // comes back to the foreground.
        goalSettingMainViewModel?.disposeIntent(GoalSettingMainAction.SetPageLabel(GoalPage.SetCycles))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The same cycle view model is bound under both state and stateInitial, and each call
        // creates a new GoalCycleConfig.
        return DataBindingConfig(R.layout.fragment_goal_cycle, BR.state, getStateViewModel())
            .addBindingParam(BR.stateInitial, getStateViewModel())
            .addBindingParam(BR.config, GoalCycleConfig())
    }

    inner class GoalCycleConfig {

        // Clicks within one second of the last accepted one are ignored
        private var lastClickTime: Long = 0

        /**
         * Lets the next click through at once, whatever time has passed.
         */
        fun clearClickTime() {
            lastClickTime = 0
        }

        fun noTimeSelectedEvent() {
            // The gap must exceed 1000 ms: after a click accepted at 5000, a click at 5800 is
            // dropped and one at 6001 is accepted.
            if (System.currentTimeMillis() - lastClickTime > 1000) {
                lastClickTime = System.currentTimeMillis()
                // The shared model only gates the call here; the intent itself goes to the cycle
                // model.
                goalSettingMainViewModel?.let {
                    getStateViewModel()?.disposeIntent(GoalCyclesAction.NoTimesSet)
                }
            }
        }

        fun nextEvent() {
            if (System.currentTimeMillis() - lastClickTime > 1000) {
                lastClickTime = System.currentTimeMillis()
                goalSettingMainViewModel?.let {
                    getStateViewModel()?.disposeIntent(GoalCyclesAction.SaveGoal)
                }
            }
        }

        /**
         * Sends the picked count and whether it counts weeks to the cycle model; unlike the click
         * handlers, it has no one-second throttle.
         */
        val onDaysSelectedListener: DaysPicker.OnDaysSelectedListener =
            object : DaysPicker.OnDaysSelectedListener {
                override fun onDaysSelected(nums: Int, isWeek: Boolean) {
                    goalSettingMainViewModel?.let {
                        getStateViewModel()?.disposeIntent(
                            GoalCyclesAction.UpdateCycle(
                                nums,
                                isWeek
                            )
                        )
                    }
                }
            }
    }
}
