/*
 * Registers a user on StandInServer, copies the server's cards into the local database, then opens
 * CardManageCarrierActivity. One unused card is switched on, bodyFat is switched off, and the back
 * button is pressed. The set of cards in use is read from the server before and after, and the two
 * are compared. Two helpers drive the paused main looper: idle() for a fixed amount of time, and
 * idleUntil() until a condition holds.
 */
package com.tormenix.health.ui

import com.tormenix.health.host.tap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.health.R
import com.tormenix.health.ui.card.activity.CardManageCarrierActivity
import com.tormenix.health.ui.card.fragment.CardManageFragment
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

/** The card manager, as the home's edit button opens it: a card added and one removed are saved on the server. */
@RunWith(RobolectricTestRunner::class)
class CardManagerTest {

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

    /**
     * 15 rounds of 100 ms looper time, each followed by a 10 ms real sleep: 1.5 s of looper time.
     */
    private fun idle() = repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    /** Runs the main looper until [done] holds (a slow machine takes longer than a fixed wait). */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
    }

    /**
     * Reads the server's card list each time it is called. It keeps only the cards with initSort
     * −1 and isUse 1 and returns their groups.
     */
    private fun groupsInUse() = runBlocking { RemoteRepository().getUserCard().data.prop }.filter { it.initSort == -1 && it.isUse == 1 }.map { it.group }

    @Test
    fun aCardAddedAndOneRemovedAreSavedOnTheServer() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; birthday = "1990-01-01"; height = 165f; weight = 60f })
        // the home keeps the server's cards for the user (HomeViewModel.getUserCard)
        runBlocking { LocalRepository().insertPropData(RemoteRepository().getUserCard().data.prop.onEach { it.userId = user.id }) }
        // Taken before the screen opens, as the baseline for the final comparison.
        val before = groupsInUse()

        val screen = Robolectric.buildActivity(CardManageCarrierActivity::class.java).setup().get()
        // The manage page sits inside another fragment's child manager, so the search looks one
        // level down.
        fun pages() = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CardManageFragment>()
        // Waits until there is exactly one page, its view exists, and at least one card is not in
        // use, so that there is something to add.
        idleUntil { pages().singleOrNull()?.let { it.view != null && it.cardManageAdapter.data.any { card -> !card.isUse } } == true }
        val page = pages().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvFragmentAdded)
        fun toggle(group: String) {
            // Rows are found by cardType, so a type that is missing gives −1.
            val row = page.cardManageAdapter.data.indexOfFirst { it.cardType == group }
            // Scrolling first makes the row's view bound; getViewByPosition returns null for rows
            // that are not laid out.
            list.scrollToPosition(row)
            idle()
            page.cardManageAdapter.getViewByPosition(row, R.id.tv_item_status)!!.tap()
            idle()
        }
        // The card to add is the first one that is not in use, read before any toggling.
        val added = page.cardManageAdapter.data.first { !it.isUse }.cardType
        toggle(added)
        toggle("bodyFat")
        // Pressing back sends the choice to the server and closes the page. The wait that follows
        // lasts until the activity is finishing.
        screen.findViewById<View>(R.id.imgBack).tap()
        // the choice is sent, then the page closes
        idleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        // Sorted on both sides because only the set of groups matters, not their order.
        assertEquals((before - "bodyFat" + added).sorted(), groupsInUse().sorted())
    }
}
