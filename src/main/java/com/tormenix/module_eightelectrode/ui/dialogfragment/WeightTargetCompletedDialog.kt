/*
 * A non-cancelable, undimmed dialog that tells the user a goal was reached. Its config builds the
 * message once, when getDataBindingConfig creates it, from three arguments: "params" (value),
 * "params1" (unit code) and "params2" (goal type). close posts a GoalCompleteDialogEvent carrying
 * the mapped goal type and then dismisses the dialog.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_eightelectrode.BR
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.event.GoalCompleteDialogEvent
import com.tormenix.module_eightelectrode.ui.viewmodel.WeightTargetCompletedViewModel
import com.tormenix.module_eightelectrode.utils.GoalViewDataUtil
import org.greenrobot.eventbus.EventBus

class WeightTargetCompletedDialog  : BaseDialogFragment<WeightTargetCompletedViewModel>(
    cancelable = false,
    dimAmount = 0f
) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_weight_target_complete,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, WeightTargetCompletedConfig())
    }

    /**
     * Nothing is observed, because the content is fixed when the config is built.
     */
    override fun initObserve() {

    }

    inner class WeightTargetCompletedConfig{

        /**
         * This stays empty when the fragment has no arguments.
         */
        val content :String

        init {
            var str = ""
            arguments?.let {
                val weight = it.getFloat("params", 0f)
                val unit = it.getInt("params1", 1)
                // Unit code 0 marks a body-fat goal: the value is rounded through BigDecimalUtil
                // and shown with "%". Any other code goes through getRealWeightAndUnitDisplay with
                // both trailing arguments set to 1.
                val valueWithUnit = if (unit == 0) {
                    // 如果 unit = 0 是体脂类的
                    Pair(BigDecimalUtil.getOneScale(weight).toString(), "%")
                } else {
                    val getValueUnit = getRealWeightAndUnitDisplay(unit, weight, 1, 1)
                    Pair(getValueUnit.first.toString(), getValueUnit.second.toString())
                }
                val goalType = it.getInt("params2", 1)
                // Every "XX" in the goal tip becomes the value, a space and the unit, and a null
                // part becomes empty.
                str = GoalViewDataUtil.getGoalTips(context,goalType).replace("XX","${valueWithUnit.first?:""} ${valueWithUnit.second?:""}")
            }
            content = str
        }

        fun close(){
            // The default of 1 matches the init block, so a missing argument maps to the same goal
            // type in both places.
            val goalType = arguments?.getInt("params2", 1)?:1
            EventBus.getDefault().post(GoalCompleteDialogEvent(GoalViewDataUtil.getGoalType(goalType)))
            this@WeightTargetCompletedDialog.dismissAllowingStateLoss()
        }

    }

}
