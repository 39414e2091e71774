/*
 * Shows a bottom-anchored, full-width dialog that the user cannot cancel, with its layout bound to
 * BmiAboutViewModel as state. When observation starts, it passes the bmiDialogBean value held by
 * the activity-scoped GoalSettingProcessViewModel to that model as an Init action.
 */
package com.tormenix.module_goal.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.activityViewModels
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.viewModel.BmiAboutAction
import com.tormenix.module_goal.viewModel.BmiAboutViewModel
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel

class BmiAboutDialog : BaseDialogFragment<BmiAboutViewModel>(
    cancelable = false,
    gravity = Gravity.BOTTOM,
    isFullWidth = true
) {

    /**
     * Scoped to the activity, so this is the same instance the activity's other fragments use.
     */
    private val goalSettingProcessViewModel: GoalSettingProcessViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system recreated the dialog, for example after a
        // configuration change.
        if (savedInstanceState != null) {
            // 如果是重建，关闭弹窗
            dismissDialog()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_bmi_about, BR.state, stateViewModel)
    }

    override fun initObserve() {
        // The bean value is passed as it is, so Init gets null if it was never set.
        stateViewModel?.disposeIntent(
            BmiAboutAction.Init(
                goalSettingProcessViewModel.bmiDialogBean.value
            )
        )
    }


}
