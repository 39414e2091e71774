/*
 * Bottom-anchored, wrap-height dialog fragment for picking a year and month. Its layout binds the
 * view model as state and an inner config object as config. initObserve keeps the binding and asks
 * the view model to parse the arguments. confirm sends a ConfirmEvent tagged with this dialog's
 * class name and carrying the picker view's selection, then dismisses the dialog.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.view.Gravity
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogYearMonthPickerBinding
import com.tormenix.common.dialog.viewmodel.YearMonthPickerAction
import com.tormenix.common.dialog.viewmodel.YearMonthPickerViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class YearMonthPickerDialog : BaseDialogFragment<YearMonthPickerViewModel>(
    isFullHeight = false,
    gravity = Gravity.BOTTOM
) {
    private var mBinding: DialogYearMonthPickerBinding? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.dialog_year_month_picker,
            BR.state,
            stateViewModel
        ).addBindingParam(
            BR.config,
            YearMonthPickerConfig()
        )
    }

    override fun initObserve() {
        // mBinding is set only here. If confirm runs before this, the event carries a null
        // selection.
        mBinding = binding as DialogYearMonthPickerBinding
        val yearMonthPickerAction = YearMonthPickerAction.ParseArguments(arguments)
        // When stateViewModel is null, the arguments are never parsed.
        stateViewModel?.disposeIntent(yearMonthPickerAction)
    }

    inner class YearMonthPickerConfig {
        fun confirm() {
            handOutEvent(
                DialogEventType.ConfirmEvent(
                    this@YearMonthPickerDialog::class.simpleName.toString(),
                    mBinding?.dialogYearMonthPickerView?.getYearMonthSelected()
                )
            )
            // The selection is read from the view before dismissal tears the view down.
            dismissDialog()
        }
    }
}
