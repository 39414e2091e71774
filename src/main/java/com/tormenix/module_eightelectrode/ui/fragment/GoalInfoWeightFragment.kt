/*
 * Shows the weight goal page: a current-weight view plus actions to set, adjust or replace the
 * weight goal. The bound config starts goal-type selection directly, or, when the stored goal is
 * ongoing, opens a bottom dialog tagged "SetTarget". The fragment implements the dialog click
 * listener, and its onClick acts on that tag by item position. initObserve collects
 * GoalInfoViewmodel's viewEvents to draw the current-weight view and then asks once for the card
 * state. Each resume requests the latest weight goal, and each pause sends PageOnPause.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import com.tormenix.health.launchNotPauseWithViewLifecycle
import androidx.core.content.ContextCompat
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalInit
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.common.utils.firebaseEvents.CaloriesGoalsEvents
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.databinding.FragmentGoalInfoWeightBinding
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel

class GoalInfoWeightFragment : BaseViewDataFragment<GoalInfoViewmodel>(),
    DialogClickBottomEventListener {
    @Suppress("unused")
    inner class GoalInfoWeightConfig {
        /**
         * Opens weight goal type selection with source Eight and checks no existing goal. The
         * editWeightGoal fallback and onClick position 1 reach the same screen.
         */
        fun setWeightGoal() {
            aRouterGoalTypeSelect(
                context,
                GoalClassification.WEIGHT,
                GoalSettingSource.Eight
            )
        }

        fun editWeightGoal() {
            // True only when the viewmodel and its compositionScaleGoalData are present and
            // targetStatus equals Ongoing's status. Any null, or any other status, makes it false
            // and goes straight to setWeightGoal.
            val condition1 =
                stateViewModel?.compositionScaleGoalData?.targetStatus == TargetStatus.Ongoing.status
            if (condition1) {
                //在进行中的目标下 可以调整或者重新设置
                val builder = GeneralBottomDialogData.Builder()
                    .setEventType("SetTarget")
                // Insertion order sets the dialog positions: adjust is 0 and new goal is 1.
                // onClick relies on exactly these positions.
                val data = mutableListOf<BottomDialogItemBean>()
                data.add(
                    BottomDialogItemBean(
                        getString(R.string.key_goal_adjust)
                    )
                )
                data.add(
                    BottomDialogItemBean(
                        getString(R.string.key_set_new_goal)
                    )
                )
                builder.setBottomDialogItemBeanList(ArrayList(data))
                showGeneralBottomDialog(childFragmentManager, builder.build())
            } else {
                //没有进行中的目标时直接重新设置目标
                setWeightGoal()
            }
        }

        /**
         * Forwards each toggle of the goal-card switch to the viewmodel as ChangeShowGoalCard
         * carrying the new state.
         */
        val onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
            override fun change(switchState: Boolean) {
                stateViewModel?.disposeIntent(GoalInfoAction.ChangeShowGoalCard(switchState))
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_goal_info_weight,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, GoalInfoWeightConfig())
    }

    override fun initObserve() {
        launchNotPauseWithViewLifecycle {
            stateViewModel?.viewEvents?.collect {
                // Only CurrentWeightInfo is handled; every other event type matches no branch and
                // is ignored.
                when (it) {
                    is GoalInfoEvent.CurrentWeightInfo -> {
                        getBinding<FragmentGoalInfoWeightBinding>()?.cwv?.apply {
                            // Leaves the view unchanged when the bean's data is null or the
                            // fragment has no activity. data is what is passed as scaleName.
                            val scaleName = it.scaleIndexBean.data ?: return@apply
                            val context = activity ?: return@apply
                            // Colours and descriptions are resolved with the activity context. The
                            // last argument is the fixed color_666666 from the common module.
                            setCurrentInfo(
                                it.scaleIndexBean.getColorList(context),
                                it.scaleIndexBean.getDesList(context),
                                scaleName,
                                it.scaleIndexBean.rangePair,
                                it.scaleIndexBean.showDes,
                                ContextCompat.getColor(context, com.tormenix.common.R.color.color_666666)
                            )
                        }
                    }

                }
            }
        }

        // Sent once per initObserve, after the collector has been launched.
        stateViewModel?.disposeIntent(GoalInfoAction.ShowCardState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the goal reloads whenever the page returns, for example from a
        // goal screen opened here. Nothing is requested while the fragment has no activity.
        activity?.let {
            stateViewModel?.disposeIntent(
                GoalInfoAction.GetLastGoal(
                    it,
                    GoalClassification.WEIGHT
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the GetLastGoal request sent in onResume.
        stateViewModel?.disposeIntent(GoalInfoAction.PageOnPause)
    }

    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        // Handles only OtherEvent and CancelEvent; any other event type falls through and nothing
        // happens.
        when (dialogBottomEventType) {
            is DialogBottomEventType.OtherEvent -> {
                when (dialogBottomEventType.type) {
                    "SetTarget" -> {
                        when (dialogBottomEventType.position) {
                            0 -> { //调整体重目标
                                val targetEntity =
                                    stateViewModel?.compositionScaleGoalData ?: return
                                val type =
                                    TargetRecordType.fromInt(targetEntity.targetType)
                                // An unknown targetType makes fromInt return null, which skips
                                // navigation. The adjust event at the next step is still logged.
                                if (type != null) {
                                    aRouterGoalInit(
                                        type,
                                        targetEntity.toTargetRecordData(),
                                        GoalSettingSource.Eight
                                    )
                                }
                                CaloriesGoalsEvents.adjustWeightGoalEvent(GoalSettingSource.Eight)
                            }

                            1 -> { //设置新的目标
                                // Opens the same screen as setWeightGoal and additionally logs the
                                // new-weight-goal event.
                                aRouterGoalTypeSelect(
                                    context,
                                    GoalClassification.WEIGHT,
                                    GoalSettingSource.Eight
                                )
                                CaloriesGoalsEvents.setNewWeightGoalEvent(GoalSettingSource.Eight)
                            }

                            else -> {}
                        }
                    }
                }
            }

            is DialogBottomEventType.CancelEvent -> {
                // Cancelling the "SetTarget" dialog takes no action.
                when (dialogBottomEventType.type) {
                    "SetTarget" -> {

                    }
                }
            }
        }
    }
}
