/*
 * Reminder dialog about sport mode. onStart sizes the window to 93% of screen width and applies a
 * custom background. initObserve sends InitContent, then DisposeConfirmTextColor with the
 * isChangeSkin argument, to the view model. The bound config's buttons hand out a cancel or
 * confirm event and dismiss.
 */
package com.tormenix.member.dialog

import androidx.core.content.ContextCompat
import com.tormenix.member.BR
import com.tormenix.member.R
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

/**
 * Argument key read in initObserve; a missing argument or bundle counts as false.
 */
const val isChangeSkin = "isChangeSkin"

class SportModeRemindDialog: BaseDialogFragment<SportModeRemindViewModel>(isFullScreen = false) {

    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        val screenWidth = dm.widthPixels
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply { width = (screenWidth * 0.93).toInt() }
        }

        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.alarm_different_weight_background))
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_sport_mode_remind, BR.state, stateViewModel)
            .addBindingParam(BR.config, SportModeRemindConfig())
    }

    override fun initObserve() {
        stateViewModel?.disposeIntent(
            SportModeRemindAction.InitContent,
            SportModeRemindAction.DisposeConfirmTextColor(arguments?.getBoolean(isChangeSkin) ?: false)
        )
    }


    inner class SportModeRemindConfig {
        fun cancel() {
            handOutEvent(DialogEventType.CancelEvent(eventType))
            dismiss()
        }

        fun confirm() {
            handOutEvent(DialogEventType.ConfirmEvent(eventType))
            dismiss()
        }
    }
}
