/*
 * Shows CaptchaCheckDialog on a bare FragmentActivity, presses and releases its seek bar with two
 * synthetic touch events, and checks that the error text appears with the verification-failed
 * message. The main looper is idled after showing the dialog so the fragment transaction commits
 * and the dialog's views exist before the binding is read.
 */
package com.tormenix.login

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.tormenix.common.databinding.DialogCaptchaCheckBinding
import com.tormenix.login.dialog.CaptchaCheckDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The captcha that sign-in and feedback show after too many tries answers when its slider is let go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptchaCheckDialogTest {

    @Test
    fun lettingGoOfTheSliderShowsTheVerdict() {
        // Initialises blankj's Utils with this test's application before the dialog is built.
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CaptchaCheckDialog()
        dialog.showDialogLossState(activity.supportFragmentManager, "CaptchaCheckDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = dialog.getBinding<DialogCaptchaCheckBinding>()

        // DOWN and UP share one down time, and UP comes 10 ms later. Both touch x 0, the slider's
        // left end, which is outside the 30 to 90 gap, so release must fail.
        val now = SystemClock.uptimeMillis()
        binding.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        binding.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 0f, 0f, 0))

        // let go far from the gap (it lies between 30 and 90): the failure shows under the puzzle
        assertEquals(View.VISIBLE, binding.tvErrorText.visibility)
        // Compares against the string resource rather than literal text, so the check holds in any
        // locale.
        assertEquals(activity.getString(R.string.key_verification_failed), binding.tvErrorText.text.toString())
    }
}
