/*
 * Shows a scrollable scale for choosing a goal value and keeps it in step with an activity-scoped
 * goal-setting view model shared across pages. Scale changes go out to that shared model as
 * NewGoalValue intents. Its event stream comes back here: a LoadUpPage event naming this page pops
 * it off the back stack, and a LastGoal event records a value. The fragment's own view model is
 * seeded from the shared goal type, initial data and goal data when observing starts.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.view.scrollView.ScaleScrollView
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalDataAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalDataViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalPage
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel
import kotlinx.coroutines.launch

class SetGoalDataFragment : BaseViewDataFragment<GoalDataViewModel>() {
    private var goalSettingMainViewModel: GoalSettingMainViewModel? = null
    private var setWeightGoalValue: Float = 0f

    override fun initViewModel() {
        super.initViewModel()
        // Activity scope gives this fragment the same instance that the other goal pages drive.
        goalSettingMainViewModel = getActivityScopeViewModel(GoalSettingMainViewModel::class.java)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is bound to the view lifecycle, so it ends when the view is destroyed; if
            // the shared model is null nothing is collected.
            goalSettingMainViewModel?.viewEvents?.collect { event: GoalSettingMainEvent ->
                when (event) {
                    is GoalSettingMainEvent.LoadUpPage -> {
                        when (event.goalPage) {
                            GoalPage.SetGoalData -> {
                                popBackStack { }
                            }

                            else -> {}
                        }
                    }

                    is GoalSettingMainEvent.LastGoal -> {
                        setWeightGoalValue = event.value
                    }

                    else -> {}
                }
            }
        }

        // Falls back to LoseWeight when no goal type is set yet; initial and goal data may be
        // passed as null.
        stateViewModel?.disposeIntent(
            GoalDataAction.InitialScrollConfig(
                goalSettingMainViewModel?.goalType?.value ?: GoalTypeValue.LoseWeight,
                goalSettingMainViewModel?.initialData?.value,
                goalSettingMainViewModel?.goalData?.value
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page re-sends its question text and page
        // label.
        goalSettingMainViewModel?.disposeIntent(
            GoalSettingMainAction.QuestionChange(getString(R.string.key_set_goalweight)),
            GoalSettingMainAction.SetPageLabel(GoalPage.SetGoalData)
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_set_goal_data,
            BR.state, goalSettingMainViewModel
        )
            .addBindingParam(BR.stateNewGoal, stateViewModel)
            .addBindingParam(BR.config, SetGoalConfig())
    }

    inner class SetGoalConfig {

        /**
         * Every value reported by the scale is forwarded as the new goal, with no filtering here.
         */
        val scaleScrollListener = object : ScaleScrollView.OnScrollListener {
            override fun onValueChange(value: Float) {
                goalSettingMainViewModel?.disposeIntent(
                    GoalSettingMainAction.NewGoalValue(
                        value
                    )
                )
            }
        }

        fun clickNext() {
            navController.navigate(R.id.action_setGoalDataFragment_to_goalCycleFragment)
        }

    }
}
