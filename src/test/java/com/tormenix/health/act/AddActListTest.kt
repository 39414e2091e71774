/*
 * Tests the add-activity screen and the custom-activity view model, with a StandInServer on
 * StandInServer.PORT started before each test. The list test registers a user through
 * RemoteRepository and stores it with birthday, height and weight. It starts AddActActivity from a
 * plain caller, then polls with idleUntil until the AllActFragment's adapter holds "Running". The
 * custom-activity test inserts a user directly and collects the view model's events while it saves
 * a name and calories with no duration. After each test the server stops and the database is
 * closed and cleared.
 */
package com.tormenix.health.act

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.act.activitys.AddActActivity
import com.tormenix.health.act.fragment.AllActFragment
import com.tormenix.health.act.viewmodel.AddCustomActAction
import com.tormenix.health.act.viewmodel.AddCustomActEvent
import com.tormenix.health.act.viewmodel.AddCustomActViewModel
import com.tormenix.server.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The add-activity screen, as the exercise log's create button opens it, lists the server's activity templates under its refresh headers. */
@RunWith(RobolectricTestRunner::class)
class AddActListTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Set before the server starts, so RetrofitUtils' requests go to it.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        // INSTANCE is cleared so the next test does not reuse a closed database.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Flattens the fragment tree recursively, each parent before its children, so fragments nested
     * inside hosts or pagers are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Runs the main looper until [done] holds (a slow machine takes longer than a fixed wait). */
    private fun idleUntil(done: () -> Boolean) {
        // Stops after 30 s without failing, leaving the assertions that follow to report it.
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
    }

    @Test
    fun theAllActivitiesPageListsTheServersTemplates() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; birthday = "1990-01-01"; height = 165f; weight = 60f })
        val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        AddActActivity.startActivity(caller, System.currentTimeMillis())
        // Built from the intent that startActivity recorded, so the screen gets the caller's
        // extras.
        val screen = Robolectric.buildActivity(AddActActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Any exception counts as not done yet, for example single() finding no AllActFragment or
        // more than one.
        idleUntil { runCatching { all(screen.supportFragmentManager).filterIsInstance<AllActFragment>().single().mAdapter.data.any { it.title == "Running" } }.getOrDefault(false) }

        val titles = all(screen.supportFragmentManager).filterIsInstance<AllActFragment>().single().mAdapter.data.map { it.title }
        // The list of titles is the failure message, so a miss shows what the server returned.
        assertTrue(titles.toString(), "Running" in titles)
    }

    /** Saving a custom activity with no duration entered takes its loading away again. */
    @Test
    fun aCustomActivitySavedWithoutADurationHidesItsLoading() {
        // Only a local user is needed; this test makes no sign-up calls.
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 5; superId = 5; isMaster = 1; token = "t" })
        val model = AddCustomActViewModel(ApplicationProvider.getApplicationContext())
        // Synchronized because the collector can add events from another thread while the test
        // thread reads the list.
        val events = java.util.Collections.synchronizedList(mutableListOf<AddCustomActEvent>())
        // Dispatchers.Unconfined runs the coroutine at once on the calling thread until collect
        // suspends, so collection starts before disposeIntent emits.
        val collector = GlobalScope.launch(Dispatchers.Unconfined) { model.viewEvents.collect { events.add(it) } }
        model.customName.set("Rowing"); model.customCalories.set("200")
        model.disposeIntent(AddCustomActAction.SaveCustomAct)
        // Waits for HideLoading, which the save is expected to send even when the duration is
        // missing.
        idleUntil { AddCustomActEvent.HideLoading in events }
        // The collector is cancelled so it does not outlive the test.
        collector.cancel()

        // Exactly one ShowLoading followed by one HideLoading, and no other event.
        assertEquals(listOf(AddCustomActEvent.ShowLoading, AddCustomActEvent.HideLoading), events.toList())
    }
}
