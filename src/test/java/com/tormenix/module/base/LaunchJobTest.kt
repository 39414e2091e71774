package com.tormenix.module.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchJobTest {

    @Test
    fun trailingLambdaIsTheBodyUnlessABlockIsGiven() {
        val viewModel = object : ViewModel() {}
        val log = mutableListOf<String>()
        viewModel.launchJob(onError = { log += "error" }) { log += "body" }
        viewModel.launchJob({ log += "block"; error("boom") }, { log += "onError:" + it.message }) { log += "complete" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("body", "block", "complete", "onError:boom"), log)
    }

    @Test
    fun failureGoesToErrorAndCancellationToCanceled() {
        val viewModel = object : ViewModel() {}
        val log = mutableListOf<String>()
        launchJob(viewModel, block = { error("boom") }, error = { log += "error:" + it.message }, canceled = { log += "canceled" })
        launchJob(viewModel, block = { awaitCancellation() }, error = { log += "error" }, canceled = { log += "canceled" }).cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error:boom", "canceled"), log)
    }
}
