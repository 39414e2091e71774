package com.torvovik.device

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The single-lead ECG devices: offline download and live conversion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeCardioTest {

    @Test
    fun x3ConvertsAChunkWithTheFilterOn() {
        val provider = DataProvider()
        WeCardioX3Converter().apply { openFilter(true) }.convert(provider, ByteArray(24), 1, false)
        assertEquals(12, provider.points.get(1)[0].size)
    }
}
