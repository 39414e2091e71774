/*
 * Lists the available goal types, marks the tapped one as selected and reports it to
 * SelectGoalTypeViewModel. It then reacts to that view model's events by filling the list, showing
 * a centered toast or moving to the weight-or-fat initial setup screen. Navigation is guarded by
 * the current destination and logs an analytics event first.
 */
package com.tormenix.module_goal.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.manager.WeightOrFatGoalSettingCarrier
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.adapter.GoalTypesAdapter
import com.tormenix.module_goal.viewModel.SelectGoalTypeAction
import com.tormenix.module_goal.viewModel.SelectGoalTypeEvent
import com.tormenix.module_goal.viewModel.SelectGoalTypeViewModel
import kotlinx.coroutines.launch

/**
 * 选择目标类型的Fragment
 *
 */
class SelectGoalTypeFragment : BaseViewDataFragment<SelectGoalTypeViewModel>() {
    private val goalTypeAdapter: GoalTypesAdapter by lazy {
        GoalTypesAdapter().apply {
            // The same position i drives both the highlighted row and the goalType sent, so the
            // selection shown and the one reported stay in step.
            setOnItemClickListener { _, _, i ->
                changeSelectItem(i)
                stateViewModel?.disposeIntent(
                    SelectGoalTypeAction.OnSelectedGoalType(goalType = getItem(i).goalType)
                )
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_goal_setting_type, BR.state, stateViewModel)
            .addBindingParam(BR.adapter, goalTypeAdapter)

    override fun initObserve() {

        viewLifecycleOwner.lifecycleScope.launch {
            // With no event flow, the coroutine ends at once and no events are ever handled.
            val data = stateViewModel?.viewEvents ?: return@launch
            data.collect { event ->
                when (event) {
                    // 初始化目标类型列表
                    is SelectGoalTypeEvent.InitGoalTypeList -> {
                        goalTypeAdapter.setList(event.data)
                    }
                    is SelectGoalTypeEvent.ShowToastMessage -> {
                        ToastUtil.showCenterMsg(event.text)
                    }
                    //跳转到下一页
                    is SelectGoalTypeEvent.GotoGoalInitPage -> {
                        navigateInitPage(event.goalTypeValue)
                    }
                }
            }
        }

        // If arguments is null, the return leaves initObserve before disposeIntent runs, so
        // neither Init nor GetGoalClassification is sent.
        stateViewModel?.disposeIntent(
            SelectGoalTypeAction.Init, SelectGoalTypeAction.GetGoalClassification(
                arguments = arguments ?: return
            )
        )

    }

    private fun navigateInitPage(goalTypeValue: TargetRecordType) {
        // Navigates only when the current destination owns this action. Otherwise, for example
        // after a repeated tap once the screen has already moved on, it returns without logging or
        // navigating.
        if (navController.currentDestination?.getAction(
                R.id.action_selectGoalTypeFragment_to_weightOrFatGoalInitFragment
            ) == null
        ) return
        //1. Set goal(2)_select goal type event.
        CaloriesGoalsEvents.setGoalSelectGoalTypeEvent(goalTypeValue)

        navController.navigate(
            R.id.action_selectGoalTypeFragment_to_weightOrFatGoalInitFragment,
            WeightOrFatGoalSettingCarrier.generateBundle(goalTypeValue)
        )
    }
}
