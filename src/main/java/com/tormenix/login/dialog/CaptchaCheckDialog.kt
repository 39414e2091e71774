/*
 * Shows a non-cancelable slider puzzle captcha: the seek bar's progress moves the puzzle piece,
 * releasing it asks the puzzle view to verify, and the puzzle listener reports back into
 * changeShowTextWithStatus. On success the dialog sends a ConfirmEvent and closes after a second;
 * on failure it vibrates, resets puzzle and bar, and hides the message after a second. The slider
 * is wired only when the binding is a DialogCaptchaCheckBinding.
 */
package com.tormenix.login.dialog

import android.view.View
import android.widget.SeekBar
import com.blankj.utilcode.util.VibrateUtils
import com.tormenix.common.view.PuzzleCaptchaView
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.common.databinding.DialogCaptchaCheckBinding
import com.tormenix.login.viewmodel.CaptchaCheckViewModel
import com.tormenix.module.base.BaseDialogFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.DialogEventType

class CaptchaCheckDialog : BaseDialogFragment<CaptchaCheckViewModel>(cancelable = false, canceledOnTouchOutside = false) {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The CaptchaCheckConfig is bound as BR.config, which exposes its listener and closeDialog
        // to the layout.
        return DataBindingConfig(R.layout.dialog_captcha_check, BR.state, stateViewModel)
            .addBindingParam(BR.config, CaptchaCheckConfig())
    }

    override fun initObserve() {
        (binding as? DialogCaptchaCheckBinding)?.apply {
            // Progress runs 0 to 100 and goes straight to setSliderPosition; a bar dragged halfway
            // passes 50.
            seekBar.max = 100
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    pazzleView.setSliderPosition(p1)
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {

                }

                // Verification runs only when the thumb is released, not on each progress change.
                override fun onStopTrackingTouch(p0: SeekBar?) {
                    pazzleView.verifyCheck()
                }
            })
        }
    }

    fun changeShowTextWithStatus(checkResult: Boolean) {
        (binding as? DialogCaptchaCheckBinding)?.apply {
            tvErrorText.visibility = View.VISIBLE
            if (checkResult) {
                tvErrorText.text = getString(R.string.key_verification_paseed)
                tvErrorText.setBackgroundResource(R.drawable.bg_conner_68c84a_8_bottom)
                // The 1000 ms delay keeps the passed message on screen before the event is sent
                // and the dialog closes.
                tvErrorText.postDelayed({
                    handOutEvent(DialogEventType.ConfirmEvent(eventType, ""))
                    dismissAllowingStateLoss()
                }, 1000)
            } else {
                VibrateUtils.vibrate(longArrayOf(20, 50), -1)
                tvErrorText.text = getString(R.string.key_verification_failed)
                tvErrorText.setBackgroundResource(R.drawable.bg_conner_fff5f5_8_bottom)

                // Resetting both the puzzle and the bar to 0 lets the user retry from the start.
                pazzleView.revertToInit()
                seekBar.progress = 0
                tvErrorText.postDelayed({
                    tvErrorText.visibility = View.GONE
                }, 1000)
            }
        }
    }

    inner class CaptchaCheckConfig {

        val listener: PuzzleCaptchaView.PuzzleCaptchaListener = object : PuzzleCaptchaView.PuzzleCaptchaListener {
            override fun success() {
                changeShowTextWithStatus(true)
            }

            override fun error() {
                changeShowTextWithStatus(false)
            }
        }

        fun closeDialog() {
            dismissAllowingStateLoss()
        }
    }

}
