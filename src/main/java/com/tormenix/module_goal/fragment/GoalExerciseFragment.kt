/*
 * Lists exercise levels in a single-choice list and moves on in the goal-setting flow as soon as
 * the user picks one. On startup it asks GoalExerciseViewModel to build the list, passing the
 * level already held in the activity-scoped GoalSettingProcessViewModel and the fragment
 * arguments. The view model sends the items back through a SetAdapter event. A click marks one
 * item, stores its level in the shared view model and then navigates to whichever step the view
 * model's route data names.
 */
package com.tormenix.module_goal.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.manager.GoalSettingProcessStep
import com.tormenix.common.ui.adaper.ExerciseLevel
import com.tormenix.common.ui.adaper.UserExerciseAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.viewModel.GoalExerciseAction
import com.tormenix.module_goal.viewModel.GoalExerciseEvent
import com.tormenix.module_goal.viewModel.GoalExerciseViewModel
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel
import kotlinx.coroutines.launch

class GoalExerciseFragment : BaseViewDataFragment<GoalExerciseViewModel>() {
    private var goalSettingProcessViewModel: GoalSettingProcessViewModel? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_goal_exercise, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, adapter)
    }

    /**
     * Built on first use; it inflates views with layoutInflater, so it must not be touched before
     * the fragment has a host.
     */
    internal val adapter: UserExerciseAdapter by lazy {
        UserExerciseAdapter().apply {
            addHeaderView(layoutInflater.inflate(R.layout.header_goal_exercise, null))
            addFooterView(layoutInflater.inflate(R.layout.foot_fill_page_24, null))
            setOnItemClickListener { _, _, position ->
                if (position < 0 || position >= data.size) {
                    return@setOnItemClickListener
                }

                // Keeps exactly one item selected: with three items and position 1, only index 1
                // ends up selected.
                data.forEachIndexed { index, bean ->
                    bean.selected = index == position
                }
                // A full refresh, because both the old and the new selection rows change.
                notifyDataSetChanged()

                // The stored int tag is converted back to an ExerciseLevel before it is shared
                // with later steps.
                goalSettingProcessViewModel?.disposeIntent(
                    GoalSettingProcessAction.SetExerciseLevel(
                        ExerciseLevel.formIntToLevel(
                            data[position].exerciseLevel.exerciseTag
                        )
                    )
                )
                next()
            }
        }
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            val viewState = stateViewModel?.viewEvents ?: return@launch
            viewState.collect { event ->
                when (event) {
                    is GoalExerciseEvent.SetAdapter -> {
                        adapter.setList(event.dataList)
                    }
                }
            }
        }

        // Relies on initViewModel having set goalSettingProcessViewModel; otherwise null is passed
        // and no level is preselected.
        stateViewModel?.disposeIntent(
            GoalExerciseAction.InitAdapter(
                goalSettingProcessViewModel?.exerciseLevel
            ),
            GoalExerciseAction.ParseData(arguments)
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingProcessViewModel =
            getActivityScopeViewModel(GoalSettingProcessViewModel::class.java)
    }

    private fun next() {
        // Only navigate while this page is still the current destination.
        if (navController?.currentDestination?.getAction(R.id.action_goalExerciseFragment_to_selectGoalTypeFragment) == null) return
        // The route data pairs the next step with the bundle to pass. A null result means no
        // navigation.
        stateViewModel?.getRouteData()?.let {
            // SelectGoalType leads to the goal-type page. Any other step goes to the weight-or-fat
            // init page with the same bundle.
            if (it.first == GoalSettingProcessStep.SelectGoalType) {
                navController?.navigate(
                    R.id.action_goalExerciseFragment_to_selectGoalTypeFragment,
                    it.second
                )
            } else {
                navController?.navigate(
                    R.id.action_goalExerciseFragment_to_weightOrFatGoalInitFragment,
                    it.second
                )
            }
        }
    }

}
