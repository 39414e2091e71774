package com.tormenix.common

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.tormenix.common.databinding.DialogMessageLoadingBinding
import com.tormenix.common.dialog.MessageLoadingAction
import com.tormenix.common.dialog.MessageLoadingViewModel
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
}
