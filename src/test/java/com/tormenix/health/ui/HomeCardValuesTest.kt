/*
 * Runs the home tab's card load end to end against a StandInServer on StandInServer.PORT. An
 * account is registered through RemoteRepository and stored as the selected master user, and a
 * weight is uploaded. HomeViewModel is then asked for card data while its emitted events are
 * collected. The last SetUserCardData event is checked for the weight card's showValue and for tab
 * titles lined up with card pages. Setup picks the Test environment before the server starts.
 * Teardown stops the server and closes and clears the AppDataBase singleton.
 */
package com.tormenix.health.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.health.ui.fragments.home.HomeAction
import com.tormenix.health.ui.fragments.home.HomeEvent
import com.tormenix.health.ui.fragments.home.HomeViewModel
import com.tormenix.server.StandInServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's weight card, as the home tab loads the server's cards, shows the last weight the account sent. */
@RunWith(RobolectricTestRunner::class)
class HomeCardValuesTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Chosen before any request is made, so every call in the test uses the Test environment.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        // With INSTANCE null, the next getInstance builds a new database instead of handing back
        // the closed one.
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theWeightCardShowsTheLastWeightSent() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            // The server keeps the mails it sent; the last one to the address is read as the
            // verification code, which checkCode then exchanges for the code registerUser needs.
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // The registered user is stored as its own super user, master and selected, with profile
        // fields filled.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; birthday = "1990-01-01"; height = 165f; weight = 60f })
        // a weight as the scale's upload sends it
        val now = System.currentTimeMillis() / 1000
        runBlocking {
            // The upload goes through the service directly with a JSON array body; the weight of
            // 63.4 is expected back as "63.40" on the card.
            RetrofitUtils.service.uploadCompScaleMeasureData("""[{"userId":${user.id},"weight":63.4,"timeStamp":$now}]""".toRequestBody("application/json".toMediaTypeOrNull()))
        }

        val viewModel = HomeViewModel(ApplicationProvider.getApplicationContext<App>())
        val events = java.util.concurrent.CopyOnWriteArrayList<HomeEvent>()
        // Unconfined runs the collector in place up to its first suspension, so it is subscribed
        // before any intent is sent and no event is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        runBlocking { viewModel.getLocalCardCache() }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.disposeIntent(HomeAction.GetUserCardData)
        val until = System.currentTimeMillis() + 30_000
        // Polls for up to 30 s, idling the main looper every 20 ms, because the card request
        // finishes asynchronously; on timeout the assertions below fail instead.
        while (events.none { it is HomeEvent.SetUserCardData } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        // last() takes the newest SetUserCardData if the cache load and the server load each emit
        // one.
        val pages = events.filterIsInstance<HomeEvent.SetUserCardData>().last().cards
        val cards = pages.flatMap { it.cardList }
        // single fails if there is no weight card or more than one.
        assertEquals("63.40", cards.single { it.cardType == "weight" }.showValue)
        // each tab title sits over its own page: the first (Healthy) holds the weight card
        assertEquals(viewModel.tabList.value!!.map { it.type }, pages.map { it.cardType })
        assertEquals("Health", viewModel.tabList.value!!.first().name)
        assertTrue(pages.first().cardList.any { it.cardType == "weight" })
    }
}
