/*
 * Drives the women's health flow end to end against a local server. A newly registered account is
 * stored as the selected user, and the ring home's women's health card opens the guide. The guide
 * saves the cycle setting, the home calendar shows a predicted period, a recorded flow day is
 * saved locally and then uploaded when the home closes, and the settings page shows the stored
 * lengths. Much of the state is read on background threads, so each step waits by stepping the
 * main looper. Each test starts its own server and stops it afterwards, and the database singleton
 * is cleared between tests.
 */
package com.tormenix.module_ring

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.view.GeneralStateButton
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.health.host.tap
import com.tormenix.module_ring.activity.RingDataCarrierActivity
import com.tormenix.module_ring.activity.WomanHealthCarrierCarrier
import com.tormenix.module_ring.activity.WomanHealthGuideActivity
import com.tormenix.module_ring.activity.WomanHealthHomeActivity
import com.tormenix.module_ring.adapter.womanHealth.WomanHealthHomeCalendarPagerAdapter
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.repository.RingRemoteRepository
import com.tormenix.module_ring.view.womanHealth.MenstruationCardView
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

/** The women's health screens under the manifest's App, with a signed-in account on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WomanHealthTest {

    /**
     * A new server is created in start() for each test and stopped in stop().
     */
    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        // Selects the test environment before any request is made; the sign-in below relies on the
        // started server answering those requests.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        // Closing the database and nulling the singleton makes getInstance() build a fresh
        // database in the next test.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Registers through the real repository. It sends a code, takes the last mail the server sent
     * to that address, exchanges that for a registration code, and then registers. The returned
     * user is stored as its own master and selected account, with gender and birthday set for the
     * women's health screens.
     */
    private fun signIn(): User {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("rae@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "rae@example.org", "code" to server.mailTo("rae@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "rae@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; gender = 0; birthday = "1992-03-04" })
        return user
    }

    /**
     * Steps the main looper 50 ms at a time, sleeping 20 ms of real time so background threads can
     * progress, until done() holds or 15 s pass. On a timeout it returns quietly and leaves the
     * next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
    }

    /**
     * Uses the same stepping for a fixed span, for work that has nothing to poll.
     */
    private fun idle(ms: Long = 1000) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    }

    /**
     * Each poll consumes one started intent and drops any intent without a component. If none
     * arrives in time, next!! throws.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        return next!!
    }

    /**
     * Builds the activity the intent names, takes it through setup(), and idles a second so its
     * first loads settle. The cast is unchecked, so T must fit the named class.
     */
    private fun <T : FragmentActivity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Flattens the view tree depth-first, listing each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only views that are shown count, so text on hidden views is ignored.
     */
    private fun texts(a: FragmentActivity) = views(a.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Reads the server's per-type counts of ring data through the repository.
     */
    private fun serverCount() = runBlocking { RingRemoteRepository().gotRingDataCount().data }

    /** From the ring home's card, the women's health guide stores the cycle, the home shows the predicted period, takes a day's flow and sends the entries on leaving; settings show the cycle. */
    @Test
    fun womanHealthGuideHomeAndSettings() {
        val user = signIn()
        // the ring home, as the home's ring card opens it: the women's health card ends its list and opens the guide
        val ringHome = open<FragmentActivity>(Intent(app, RingDataCarrierActivity::class.java).putExtra("skipWay", 10))
        val list = ringHome.findViewById<RecyclerView>(R.id.rcyContent)
        // The women's health card is the list's last item; scrolling there makes the list bind it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        idleUntil { views(ringHome.window.decorView).any { it is MenstruationCardView && it.childCount > 0 } } // the card's state, read on a background thread
        views(ringHome.window.decorView).first { it is MenstruationCardView }.tap()
        val guide = open<WomanHealthGuideActivity>(nextStarted())
        idleUntil { guide.stateViewModel?.calendarDataLiveData?.value != null } // read on a background thread; the guide's done does nothing without it
        // The last shown state button moves the guide on. Six taps, choosing nothing, reach its
        // end and store the default cycle.
        repeat(6) {
            views(guide.window.decorView).last { it is GeneralStateButton && it.isShown }.tap()
            idle()
        }
        idleUntil { UserSettingManager.queryUserSetting(user.id, UserSettingType.WOMAN_HEALTH_PERIOD.type) != null }
        // The stored JSON holds the untouched defaults: a 7-day period and a 28-day cycle.
        assertEquals("""{"periodLength":7,"cycleLength":28}""", UserSettingManager.queryUserSetting(user.id, UserSettingType.WOMAN_HEALTH_PERIOD.type)?.config)

        val home = open<WomanHealthHomeActivity>(nextStarted())
        // Flattens every month page's days and keeps those marked as the current month. The result
        // is empty until the adapter is set.
        fun levels() = (home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.woman_health_calendar_vp).adapter as? WomanHealthHomeCalendarPagerAdapter)
            ?.womanHealthMonthDataList?.flatten()?.filter { it.isCurMonth }?.map { it.level }.orEmpty()
        idleUntil { levels().containsAll(listOf(MenstruationLevel.FutureForecast, MenstruationLevel.Middle)) }
        val months = (home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.woman_health_calendar_vp).adapter as WomanHealthHomeCalendarPagerAdapter).womanHealthMonthDataList
        val days = months.flatten().filter { it.isCurMonth }
        val predicted = days.first { it.level == MenstruationLevel.FutureForecast }
        // The first predicted day falls one cycle after the first Middle day: the millisecond gap
        // divided by 86,400,000 gives 28 whole days.
        assertEquals(28L, (predicted.startTime - days.first { it.level == MenstruationLevel.Middle }.startTime) / 86_400_000)

        idleUntil { home.stateViewModel?.periodStr?.value != null } // the day selected, on a background thread; the period view's tap does nothing before it
        home.findViewById<View>(R.id.womanHealthHomePeriodView).tap()
        // Flow choices are the clickable views placed directly in a RecyclerView inside the
        // dialog.
        fun flowsIn(d: View) = views(d).filter { it.isClickable && it.parent is RecyclerView }
        // Waits until the dialog lists at least two choices, because the second one is tapped
        // below.
        idleUntil { (home.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment?)?.dialog?.window?.decorView?.let { flowsIn(it).size > 1 } == true }
        val dialog = (home.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
        val flows = flowsIn(dialog)
        flows[1].tap() // light flow
        dialog.findViewById<View>(R.id.dialogRecordDoneBtn).tap()
        // single() also proves exactly one record exists for the user. Code 3 is the stored light
        // flow, which the rules test maps to MenstruationLevel.Light.
        idleUntil { AppDataBase.getInstance().menstruationDao().queryUserAllDataByUserId(user.id).single()!!.period == 3 }
        assertEquals(3, AppDataBase.getInstance().menstruationDao().queryUserAllDataByUserId(user.id).single()!!.period)

        // Leaving the home sends the entries, and a server count of 1 shows a single upload.
        home.findViewById<View>(R.id.scaleHomeBackIv).tap()
        idleUntil { serverCount().menstruationCount == 1 }
        assertEquals(1, serverCount().menstruationCount)

        // The static starter's intent is picked up by nextStarted().
        WomanHealthCarrierCarrier.startWomanHealthCarrierActivity()
        val settings = open<FragmentActivity>(nextStarted())
        // The settings list the stored period and cycle lengths as day texts.
        idleUntil { texts(settings).containsAll(listOf("7 days", "28 days")) }
        assertTrue(texts(settings).containsAll(listOf("7 days", "28 days")))
    }
}
