/*
 * Seeds one signed-in master user and one goal record into the Room database, then drives
 * HistoryGoalsViewModel through InitUi and then DeleteData(0). It checks the events the view model
 * emits and what is left in the database. A collector copies every viewEvents emission into a
 * thread-safe list, and a local settle loop pumps the main looper until the awaited event shows
 * up. The order is required: the adapter data must arrive before DeleteData(0) can refer to the
 * first item. The @After hook restores the Prod environment and drops the database singleton, so
 * no state leaks into the next test.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsAction
import com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.HistoryGoalsViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.UiIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** The goal history's delete: a goal held at the server is deleted there first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class HistoryGoalsTest {

    @After
    fun close() {
        // RetrofitUtils' environment is global state; putting Prod back keeps the Test setting
        // made below from reaching other test classes.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Prod
        AppDataBase.INSTANCE?.close()
        // Clearing INSTANCE makes the next getInstance build a fresh database rather than reuse
        // this closed one.
        AppDataBase.INSTANCE = null
    }

    /** The server can't be reached (nothing listens at the stand-in's port): the goal stays and the loading is hidden. */
    @Test
    fun aDeleteTheServerNeverAnswersHidesTheLoading() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        // The Test environment is set before the view model exists, so its requests go to the Test
        // setting named in the docstring.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        val db = AppDataBase.getInstance(app)
        // User 5 is master and selected and has a token, so the delete is treated as one for a
        // signed-in user.
        db.userInfoDao().insertAll(User().apply { id = 5; superId = 5; isMaster = 1; isSelected = 1; token = "t" })
        // The record is tied to user 5, the id the final query reads back.
        db.targetRecordDao().insertTargetList(mutableListOf(TargetRecordData(1, 5, 42, 1, 2, 1_700_000_000_000, 0, "60",
            "", "", 0, 0, "70", 0, 1, "", 0)))
        val viewModel = HistoryGoalsViewModel(app)
        val events = CopyOnWriteArrayList<HistoryGoalsEvent>()
        // With Dispatchers.Unconfined each event is added on the emitting thread straight away,
        // and the CopyOnWriteArrayList lets settle read the list from the test thread meanwhile.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        fun settle(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 20_000
            // Each pass runs the posted main-thread work and then sleeps 20 ms for background
            // work; after 20 s it stops without failing and leaves the verdict to the assertions.
            while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }

        viewModel.disposeIntent(HistoryGoalsAction.InitUi)
        settle { events.any { it is HistoryGoalsEvent.SetAdapterData } }
        viewModel.disposeIntent(HistoryGoalsAction.DeleteData(0))
        // The toast reporting the failed request is awaited first, then HideLoading, each with its
        // own 20 s limit.
        settle { events.any { it is HistoryGoalsEvent.HandleIntent && it.uiIntent is UiIntent.ShowToast } }
        settle { events.any { it is HistoryGoalsEvent.HandleIntent && it.uiIntent == UiIntent.HideLoading } }

        assertTrue(events.any { it is HistoryGoalsEvent.HandleIntent && it.uiIntent == UiIntent.HideLoading })
        // One goal still present shows the local row was kept when the server delete failed.
        assertEquals(1, db.targetRecordDao().queryCompleteAndInCompleteGoal(5).size)
    }
}
