/*
 * Bottom-aligned, cancelable date dialog whose view model reads the DateData argument and whose
 * config object confirms the selection. initObserve stores the binding before confirm reads the
 * date from it.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.view.Gravity
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogDatePickerBinding
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class DatePickerDialog :
    BaseDialogFragment<DatePickerViewModel>(
        gravity = Gravity.BOTTOM,
        canCancel = true
    ) {
    private var mBinding: DialogDatePickerBinding? = null

    inner class DataPickerConfig {
        fun confirm() {
            // Null when the binding is absent, in which case the event carries a null date.
            val dateSelected = mBinding?.dialogDatePickerView?.dateSelected
            handOutEvent(
                DialogEventType.ConfirmEvent(
                    this@DatePickerDialog::class.simpleName.toString(),
                    dateSelected
                )
            )
            dismissDialog()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_date_picker, BR.state, getStateViewModel())
            .addBindingParam(BR.config, DataPickerConfig())
    }

    override fun initObserve() {
        mBinding = getBinding<DialogDatePickerBinding>()
        // Hands the raw arguments to the view model, which extracts the range and the initial
        // date.
        getStateViewModel()?.disposeIntent(DatePickerAction.ParseArguments(arguments))
    }


}
