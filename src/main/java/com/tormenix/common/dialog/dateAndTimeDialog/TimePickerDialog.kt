/*
 * Shows a full-width dialog at the bottom of the screen for picking an hour and minute.
 * initObserve stores the typed binding and sends the arguments to the view model. The layout's
 * config object handles confirm: it publishes the picker's selection as an event, then closes the
 * dialog.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.view.Gravity
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogTimePickerBinding
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class TimePickerDialog:BaseDialogFragment<TimePickerViewModel>(isFullWidth = true, gravity = Gravity.BOTTOM) {
    private var mBinding : DialogTimePickerBinding? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_time_picker, BR.state, stateViewModel).addBindingParam(BR.config,TimePickerConfig())
    }

    override fun initObserve() {
        mBinding = binding as DialogTimePickerBinding?

        stateViewModel?.disposeIntent(TimePickerAction.ParseArguments(arguments))
    }
    inner class TimePickerConfig {
        fun confirm(){
            // Unlike the minute dialog, this sends the event even when the binding or selection is
            // null, so receivers can get a null payload.
            handOutEvent(DialogEventType.ConfirmEvent(this@TimePickerDialog::class.simpleName.toString(),mBinding?.dialogTimePickerView?.getTimeSelected()))
            dismissDialog()
        }
    }
}
