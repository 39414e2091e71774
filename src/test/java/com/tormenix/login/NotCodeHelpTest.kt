/*
 * Drives NotCodeHelpViewModel with ParseArguments followed by GetHelpInfo, and reads the help rows
 * from the single SetHelpInfo event. With a null or empty email the list is a Title row followed
 * only by Content rows. A real address adds exactly one Tip row at the end. Invoking that row's
 * click emits SkipVerification carrying the email, password and push value taken from the
 * arguments.
 */
package com.tormenix.login

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.tormenix.login.ui.adapter.NotCodeHelpUiType
import com.tormenix.login.viewmodel.NotCodeHelpAction
import com.tormenix.login.viewmodel.NotCodeHelpEvent
import com.tormenix.login.viewmodel.NotCodeHelpViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "no code received" help list: a title, the reasons, and the skip tip only for a known email. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotCodeHelpTest {

    /**
     * The collector is launched on Dispatchers.Unconfined, so it runs at once up to its first
     * suspension. That means it is already subscribed to viewEvents when disposeIntent emits.
     */
    private fun helpList(vm: NotCodeHelpViewModel, events: MutableList<NotCodeHelpEvent>, email: String?) =
        run {
            vm.viewModelScope.launch(Dispatchers.Unconfined) { vm.viewEvents.collect { events.add(it) } }
            // Both actions go in one call, so the arguments are parsed before the help list is
            // built. The bundle's email is the value under test, and "pw" and 1 are what
            // SkipVerification must echo.
            vm.disposeIntent(NotCodeHelpAction.ParseArguments(bundleOf("email" to email, "pwd" to "pw", "push" to 1)), NotCodeHelpAction.GetHelpInfo)
            shadowOf(Looper.getMainLooper()).idle()
            (events.single { it is NotCodeHelpEvent.SetHelpInfo } as NotCodeHelpEvent.SetHelpInfo).infos
        }

    @Test
    fun tipOnlyForAnEmailAndItsClickSkipsVerification() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Null and the empty string are both treated as having no email.
        for (email in listOf(null, "")) {
            val list = helpList(NotCodeHelpViewModel(app), mutableListOf(), email)
            assertEquals(NotCodeHelpUiType.Title, list.first().notCodeHelpUiType)
            // For a list of n rows, every row after the title is expected to be Content: n - 1
            // entries.
            assertEquals(List(list.size - 1) { NotCodeHelpUiType.Content }, list.drop(1).map { it.notCodeHelpUiType })
        }
        val events = mutableListOf<NotCodeHelpEvent>()
        val vm = NotCodeHelpViewModel(app)
        // The events list is kept here because the click below adds a later event to the same
        // list.
        val list = helpList(vm, events, "ann@example.org")
        assertEquals(NotCodeHelpUiType.Tip, list.last().notCodeHelpUiType)
        assertEquals(1, list.count { it.notCodeHelpUiType == NotCodeHelpUiType.Tip })
        // clickEvent must be non-null on the tip. Its event is collected into events and must be
        // the last one received.
        list.last().clickEvent!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NotCodeHelpEvent.SkipVerification("ann@example.org", "pw", 1), events.last())
    }
}
