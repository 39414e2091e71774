/*
 * Shows a full-width dialog at the bottom of the screen for picking a number of minutes.
 * initObserve stores the typed binding, then asks the view model to parse the dialog's arguments.
 * The layout is bound to the view model as state and to a config object that handles confirmation.
 * Confirm reads the picker's selection, publishes it as a confirm event and always dismisses the
 * dialog.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import android.view.Gravity
import androidx.annotation.Keep
import com.tormenix.common.BR
import com.tormenix.common.R
import com.tormenix.common.databinding.DialogMinterTimePickerBinding
import com.tormenix.common.view.datepicter.minute.MinTimePicker
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

@Keep
class MinuteTimePickerDialog : BaseDialogFragment<MinuteTimePickerViewModel>(
    gravity = Gravity.BOTTOM, isFullWidth = true
) {
    /**
     * Stays null until initObserve casts the base binding, so confirm does nothing with the picker
     * if it runs before that.
     */
    private var mBinging : DialogMinterTimePickerBinding? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_minter_time_picker, BR.state, stateViewModel).addBindingParam(BR.config,MinterTimePickerConfig())
    }

    override fun initObserve() {
        mBinging = binding as DialogMinterTimePickerBinding?

        stateViewModel?.disposeIntent(MinuteTimePickerAction.ParseArguments(arguments))
    }

    inner class MinterTimePickerConfig{
        fun confirm(){

            // A null selection sends no event, but the dialog is still dismissed below.
            mBinging?.dialogTimePickerView?.getMinSelected()?.let {
                // The event is tagged with this dialog's simple class name so receivers can tell
                // which dialog confirmed.
                handOutEvent(DialogEventType.ConfirmEvent(this@MinuteTimePickerDialog::class.simpleName.toString(),it))
            }

            dismissAllowingStateLoss()
        }

        val listener = object: MinTimePicker.OnMinTimePickerListener {
            override fun onMinuteSelected(value: Int) {
            }
        }
    }
}
