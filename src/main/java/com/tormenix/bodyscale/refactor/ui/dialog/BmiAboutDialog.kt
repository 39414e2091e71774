/*
 * Shows a BMI explanation dialog whose layout binds to BmiAboutViewModel. When observers are set
 * up, the dialog reads the BMI bean held by the activity-scoped GoalSettingCarrierViewModel and
 * passes it to its own view model as an Init action. A dialog restored from saved state dismisses
 * itself straight away.
 */
package com.tormenix.bodyscale.refactor.ui.dialog

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.GoalSettingCarrierViewModel
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.BmiAboutAction
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.BmiAboutViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig

class BmiAboutDialog : BaseDialogFragment<BmiAboutViewModel>(needClose = true) {

    /**
     * Scoped to the host activity, so this dialog reads the same instance that other screens of
     * that activity use.
     */
    private val goalSettingCarrierViewModel: GoalSettingCarrierViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dismiss when recreated from a saved state
        if (savedInstanceState != null) {
            dismissDialog()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_bmi_about, BR.state, stateViewModel)
    }

    override fun initObserve() {

        // The bean is read once, when this call runs, so later changes to bmiDialogBean do not
        // reach the dialog through this code.
        stateViewModel?.disposeIntent(
            intent = arrayOf(
                BmiAboutAction.Init(goalSettingCarrierViewModel.bmiDialogBean.value)
            )
        )
    }
}
