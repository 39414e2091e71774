/*
 * Shows the fat-loss goal card and lets the user set or edit that goal. On every resume it asks
 * the view model for the latest FAT goal, and on every pause it sends PageOnPause. Editing an
 * ongoing goal opens a bottom dialog tagged "SetTarget" with two choices. Their positions are
 * decoded in onClick: 0 adjusts the current goal through aRouterGoalInit, and 1 starts a new goal
 * through type selection. In any other goal state, editing goes straight to type selection.
 */
package com.tormenix.module_eightelectrode.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.manager.GoalClassification
import com.tormenix.common.manager.GoalSettingSource
import com.tormenix.common.manager.aRouterGoalInit
import com.tormenix.common.manager.aRouterGoalTypeSelect
import com.tormenix.common.refactor.bean.BottomDialogItemBean
import com.tormenix.common.refactor.bean.GeneralBottomDialogData
import com.tormenix.common.refactor.dialog.showGeneralBottomDialog
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogBottomEventType
import com.tormenix.module.base.DialogClickBottomEventListener
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoAction
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel
import kotlinx.coroutines.launch

/**
 * 驱脂
 */
class GoalInfoFatFragment : BaseViewDataFragment<GoalInfoViewmodel>(),DialogClickBottomEventListener {



    /**
     * Binds the view model to BR.state and a new GoalInfoFatConfig to BR.config.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_goal_info_fat
            , BR.state
            , stateViewModel
        ).addBindingParam(BR.config, GoalInfoFatConfig())
    }

    /**
     * Collects view model events for the view's lifetime. CurrentWeightInfo currently triggers no
     * UI change.
     */
    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.run {
                viewEvents?.apply {
                    collect {
                        when (it) {
                            is GoalInfoEvent.CurrentWeightInfo -> {

                            }
                        }
                    }
                }
            }
        }
        // Sent once per view creation, after the collector has been launched.
        stateViewModel?.disposeIntent(GoalInfoAction.ShowCardState)
    }


    /**
     * Reloads the goal on each resume so edits made on other screens show up. This is skipped when
     * no activity is attached.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            stateViewModel?.disposeIntent(GoalInfoAction.GetLastGoal(activity, GoalClassification.FAT))
        }
    }

    override fun onPause() {
        super.onPause()
        stateViewModel?.disposeIntent(GoalInfoAction.PageOnPause)
    }

    /**
     * Only events tagged "SetTarget" are handled, and a cancel does nothing.
     */
    override fun onClick(dialogBottomEventType: DialogBottomEventType) {
        when (dialogBottomEventType) {
            is DialogBottomEventType.CancelEvent -> {
                when (dialogBottomEventType.type) {
                    "SetTarget" -> {
                    }
                }
            }
            is DialogBottomEventType.OtherEvent -> {
                when (dialogBottomEventType.type) {
                    "SetTarget" -> {
                        when (dialogBottomEventType.position) {
                            // Position 0 is the first dialog item, "adjust". It reopens goal setup
                            // with the stored goal converted to record data.
                            0 -> {
                                // Nothing happens if no goal is loaded or if fromInt does not
                                // recognise its targetType.
                                stateViewModel?.compositionScaleGoalData?.let { goalData ->
                                    TargetRecordType.fromInt(goalData.targetType)?.let { targetRecordType ->
                                        aRouterGoalInit(
                                            targetRecordType,
                                            goalData.toTargetRecordData(),
                                            GoalSettingSource.Eight)
                                    }
                                }

                            }
                            // Position 1 is the second item, "set new goal". It opens type
                            // selection, as setFatGoal does.
                            1 -> {
                                aRouterGoalTypeSelect(context, GoalClassification.FAT, GoalSettingSource.Eight)
                            }
                        }
                    }
                }
            }
        }
    }


    inner class GoalInfoFatConfig {

        fun setFatGoal() {
            aRouterGoalTypeSelect(context, GoalClassification.FAT, GoalSettingSource.Eight)
        }

        /**
         * The dialog is offered only when the loaded goal's status equals Ongoing. A null goal
         * also goes to setFatGoal.
         */
        fun editFatGoal() {
            //需要弹窗
            if(stateViewModel?.compositionScaleGoalData?.targetStatus == TargetStatus.Ongoing.status){
                //展示弹窗
                showGeneralBottomDialog(
                    childFragmentManager,
                    GeneralBottomDialogData.Builder()
                        .setEventType("SetTarget")
                        .setBottomDialogItemBeanList(
                            arrayListOf<BottomDialogItemBean>().apply {
                                // The items must stay in this order, because onClick maps position
                                // 0 to adjust and position 1 to new goal.
                                add(
                                    BottomDialogItemBean(getString(R.string.key_goal_adjust))
                                )
                                add(
                                    BottomDialogItemBean(getString(R.string.key_set_new_goal))
                                )
                            }
                        ).build()
                )
            }else{
                setFatGoal()
            }
        }

    }

}
