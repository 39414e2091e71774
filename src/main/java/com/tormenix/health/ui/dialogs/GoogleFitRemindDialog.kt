/*
 * A cancelable dialog anchored at the bottom that shows the reminder text with the phrase "Health
 * Connect" set in bold. Tapping the outer area dismisses it. The config object is handed to the
 * layout binding as BR.config and supplies both the styled message and the cancel and confirm
 * handlers. Confirm sends a ConfirmEvent and then dismisses the dialog.
 */
package com.tormenix.health.ui.dialogs

import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import com.tormenix.common.utils.getBoldTypeFace
import com.tormenix.health.BR
import com.tormenix.health.R
import com.tormenix.health.databinding.DialogGoogleFitRemindBinding
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType
import com.tormenix.module.view.CustomTypefaceSpan

class GoogleFitRemindDialog :
    BaseDialogFragment<GoogleFitRemindViewModel>(cancelable = true, gravity = Gravity.BOTTOM) {

    override fun initObserve() {
        getBinding<DialogGoogleFitRemindBinding>()?.apply {
            cslContent.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // This empty listener consumes taps on the inner content, so they never reach the
            // outer dismiss handler.
            cslRealContent.setOnClickListener { }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_google_fit_remind, BR.state, stateViewModel)
            .addBindingParam(BR.config, GoogleFitRemindConfig())
    }

    /**
     * It is an inner class so that it can call getString and the dismiss methods of the fragment.
     * It is built inside getDataBindingConfig, which means the fragment must already have a
     * context at that point.
     */
    inner class GoogleFitRemindConfig {
        val notice = getString(R.string.key_GoogleFit_reminder)
        val noticeMsg = SpannableString(notice).apply {
            "Health Connect".let { cs ->
                val index = indexOf(cs)
                // If the phrase is missing from the translated string, for example in a locale
                // that renders it differently, the message stays unstyled.
                if (index != -1) {
                    var end = index + cs.length
                    if (end > notice.length) {
                        end = notice.length
                    }
                    setSpan(
                        CustomTypefaceSpan(getBoldTypeFace()),
                        index,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        fun cancelEvent() {
            dismissAllowingStateLoss()
        }

        fun confirmEvent() {
            // The event is sent before dismissal so that observers receive it while the dialog is
            // still attached.
            handOutEvent(DialogEventType.ConfirmEvent(eventType))
            dismissAllowingStateLoss()
        }
    }
}
