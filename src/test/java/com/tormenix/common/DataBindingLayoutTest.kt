/*
 * Inflates dialog_message_loading through DataBindingUtil and checks that its message text comes
 * from MessageLoadingViewModel, then measures a CommonProgressView that was given no size. The
 * view model gets its RefreshMessage intent, and the main looper is idled, before the binding is
 * attached. executePendingBindings runs before the text is read, because data binding otherwise
 * applies changes later rather than at once.
 */
package com.tormenix.common

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.databinding.DialogMessageLoadingBinding
import com.tormenix.common.dialog.MessageLoadingAction
import com.tormenix.common.dialog.MessageLoadingViewModel
import com.tormenix.common.view.CommonProgressView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Common's data-binding layouts inflate through the app-level mapper and show their view model (the loading dialog's message). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutTest {

    @Test
    fun loadingDialogLayoutShowsTheMessageOfItsViewModel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val binding = DataBindingUtil.inflate<DialogMessageLoadingBinding>(LayoutInflater.from(app), R.layout.dialog_message_loading, null, false)
        val viewModel = MessageLoadingViewModel(app)
        viewModel.disposeIntent(MessageLoadingAction.RefreshMessage("Saving"))
        shadowOf(Looper.getMainLooper()).idle()

        binding.state = viewModel
        binding.executePendingBindings()

        assertEquals("Saving", binding.tvDialogMsg.text.toString())
    }

    // The offline sync screen lays the progress ring out at wrap_content with no defaultWidth
    @Test
    fun aProgressRingGivenNoSizeMeasuresItsDefault80dp() {
        val ring = CommonProgressView(ApplicationProvider.getApplicationContext<Application>())
        // An UNSPECIFIED spec puts no limit on either side, so the measured width is the view's
        // own default.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        ring.measure(unspecified, unspecified)
        assertEquals(ConvertUtils.dp2px(80f), ring.measuredWidth)
    }
}
