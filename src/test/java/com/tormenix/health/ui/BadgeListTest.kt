/*
 * Opens BadgeCarrierActivity for a user who is registered on StandInServer and stored locally. It
 * then polls the page's list until two badges from the server's catalogue show up, and taps the
 * title bar's help button. The server is started before each test and stopped after it, together
 * with the database singleton.
 */
package com.tormenix.health.ui

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.health.host.tap
import com.tormenix.health.R
import com.tormenix.health.ui.activitys.BadgeCarrierActivity
import com.tormenix.health.ui.adapters.badge.BadgeListEntity
import com.tormenix.server.StandInServer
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

/** The badge page, as the Me tab's header opens it, lists the badges of the server's catalogue. */
@RunWith(RobolectricTestRunner::class)
class BadgeListTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        // Starts the server only after the Test environment is selected, so requests made during
        // the test go to that environment.
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theBadgePageListsTheServersBadges() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // Stores the registered user as the master account, with a birthday, height and weight
        // filled in.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; birthday = "1990-01-01"; height = 165f; weight = 60f })

        val app = ApplicationProvider.getApplicationContext<App>()
        // setup() moves the activity through create, start and resume, so its fragments are
        // attached before polling starts.
        val screen = Robolectric.buildActivity(BadgeCarrierActivity::class.java, Intent(app, BadgeCarrierActivity::class.java)).setup().get()
        // Uses safe calls because the list and its adapter may not exist yet while the page is
        // loading. Only BadgeListEntity rows that have a badge name are kept.
        fun names() = (screen.findViewById<RecyclerView>(R.id.rvFragmentContent)?.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().filterIsInstance<BadgeListEntity>().mapNotNull { it.badgeInfo?.badgeName }
        val until = System.currentTimeMillis() + 30_000 // the server's catalogue may come late on a slow machine
        // Each round runs 100 ms of looper time and then sleeps 10 ms so that network threads can
        // post back. It stops when both names are present or after 30 s.
        while (!names().containsAll(listOf("login open app days 1", "community post 100")) && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

        // Here the list is read without safe calls, so a list that never appeared fails at this
        // line.
        val list = screen.findViewById<RecyclerView>(R.id.rvFragmentContent).adapter as BaseQuickAdapter<*, *>
        val names = list.data.filterIsInstance<BadgeListEntity>().mapNotNull { it.badgeInfo?.badgeName }
        // The names are the assertion's message, so a failure shows what the page actually listed.
        assertTrue(names.toString(), "login open app days 1" in names && "community post 100" in names)

        // the title bar's "?" over the list opens the question page
        ((screen.findViewById<ViewGroup>(R.id.hqtTitle).getChildAt(1) as ViewGroup).getChildAt(1)).tap()
        // The badge page's NavHostFragment should now be on the question destination.
        assertEquals(R.id.badgeQuestionFragment, (screen.supportFragmentManager.findFragmentById(R.id.fragment_badge_carrier) as NavHostFragment).navController.currentDestination?.id)
    }
}
