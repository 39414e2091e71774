/*
 * Checks ServiceHotlineViewModel on its own, with no server or database. GetHotline must emit
 * exactly one SetHotlines event, with the five area codes in order. A line's callPhone must then
 * emit CallPhone with that line's number. Events are collected in an Unconfined coroutine started
 * before any intent, and the main looper is idled after each step.
 */
package com.tormenix.health.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tormenix.health.ui.fragments.ServiceHotlineAction
import com.tormenix.health.ui.fragments.ServiceHotlineEvent
import com.tormenix.health.ui.fragments.ServiceHotlineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings' service hotline: the regions' numbers are listed, and a tap on one asks the screen to dial it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceHotlineTest {

    @Test
    fun hotlinesAreListedAndATapDialsThatNumber() {
        val viewModel = ServiceHotlineViewModel(ApplicationProvider.getApplicationContext())
        val events = java.util.concurrent.CopyOnWriteArrayList<ServiceHotlineEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        viewModel.disposeIntent(ServiceHotlineAction.GetHotline)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast and single() fail unless exactly one event, a SetHotlines, has arrived.
        val lines = (events.single() as ServiceHotlineEvent.SetHotlines).lines
        assertEquals(listOf("US", "UK", "JP", "DE", "AU"), lines.map { it.areaCode })
        // callPhone is called on the item at index 1, the UK line, with its own phoneNum.
        lines[1].callPhone(lines[1].phoneNum)
        shadowOf(Looper.getMainLooper()).idle()
        // The newest event must equal a CallPhone carrying that line's number.
        assertEquals(ServiceHotlineEvent.CallPhone("+44(0)7700 900100"), events.last())
    }
}
