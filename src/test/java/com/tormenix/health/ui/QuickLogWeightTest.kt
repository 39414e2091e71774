/*
 * Checks that a weight entered through QLRecordViewModel is saved in the local body scale table
 * and also reaches the server. Events are collected from before InitData. The test waits for the
 * type list, then sends the weight and Save in a single disposeIntent call and waits for
 * FinishActivity. The upload can land after the screen finishes, so the server's user card is
 * polled until a weight value appears. Setup picks the Test environment before the StandInServer
 * starts.
 */
package com.tormenix.health.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.health.ui.home.dialog.QLRecordAction
import com.tormenix.health.ui.home.dialog.QLRecordEvent
import com.tormenix.health.ui.home.dialog.QLRecordViewModel
import com.tormenix.server.StandInServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quick log's weight page, as the home's quick log opens it: the weight chosen is stored and sent. */
@RunWith(RobolectricTestRunner::class)
class QuickLogWeightTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theWeightIsStoredAndSent() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; birthday = "1990-01-01"; height = 165f; weight = 60f })

        val viewModel = QLRecordViewModel(ApplicationProvider.getApplicationContext<App>())
        val events = java.util.concurrent.CopyOnWriteArrayList<QLRecordEvent>()
        // Subscribed in place before InitData, so GetMainTypeList cannot be missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        // Polls for up to 30 s, idling the main looper every 20 ms; it returns quietly on timeout.
        fun waitFor(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        viewModel.disposeIntent(QLRecordAction.InitData(null))
        waitFor { events.any { it is QLRecordEvent.GetMainTypeList } }
        // the scale scroller reports tenths
        viewModel.disposeIntent(QLRecordAction.UpdateWeightValue(634f), QLRecordAction.Save)
        waitFor { events.any { it is QLRecordEvent.FinishActivity } }
        // Each call fetches the user card again and keeps the values of the weight props with
        // initSort -2.
        fun sent() = runBlocking { RemoteRepository().getUserCard().data.prop }.filter { it.group == "weight" && it.initSort == -2 }.map { it.value }
        waitFor { sent().isNotEmpty() }

        // The stored weight is a float, so it is compared within 0.001.
        assertEquals(63.4f, AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id)!!.weight, 0.001f)
        // The server is expected to hold exactly one such value, the text "63.4".
        assertEquals(listOf("63.4"), sent())
    }
}
