/*
 * Covers the quick log's water against the local database and the StandInServer. The first test
 * logs cups through FoodScaleAppViewModel and waits until the water records are synced. It then
 * reads the drink card from HomeViewModel's card load. The second test stores a water record three
 * days back and checks the earliest date offered by QLWaterViewModel's date picker. waitFor is the
 * shared polling loop: it idles the main looper and sleeps until its condition holds or 30 s pass.
 * It never fails on its own, so a timeout shows up as a failed assertion.
 */
package com.tormenix.health.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.DrinkWaterRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.viewmodel.FoodScaleAppAction
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel
import com.tormenix.health.App
import com.tormenix.health.ui.fragments.home.HomeAction
import com.tormenix.health.ui.fragments.home.HomeEvent
import com.tormenix.health.ui.fragments.home.HomeViewModel
import com.tormenix.health.ui.home.dialog.QLWaterAction
import com.tormenix.health.ui.home.dialog.QLWaterEvent
import com.tormenix.health.ui.home.dialog.QLWaterViewModel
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
import java.text.SimpleDateFormat
import java.util.Calendar

/** The quick log's water, as its page hands the cups to the food scale's view model: the home's water card shows today's cups. */
@RunWith(RobolectricTestRunner::class)
class QuickLogWaterTest {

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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        // The condition is checked before each round, so a condition that already holds returns at
        // once.
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun theWaterCardShowsTodaysCups() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // Stored as the selected master user, so both view models have a current user.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; birthday = "1990-01-01"; height = 165f; weight = 60f })
        val app = ApplicationProvider.getApplicationContext<App>()
        // Midnight today in the default time zone.
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // SelectDate receives the year, Calendar's zero-based month, the day of month, the weekday
        // and the start-of-day millis.
        val today = SelectDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH], day[Calendar.DAY_OF_WEEK], day.timeInMillis)
        // Logs three cups as a quick-log drink for today; the card is later expected to read 750,
        // which is 250 per cup.
        FoodScaleAppViewModel(app).disposeIntent(FoodScaleAppAction.DrinkWaterChange(3, today, isQuickLogDrink = true))
        // The card is read only after no record is waiting for upload and exactly one synced goal
        // record exists, or after the 30 s run out.
        waitFor { AppDataBase.getInstance().waterDrinkRecordDao().queryAllNotUploadData(user.id).isEmpty() && AppDataBase.getInstance().waterDrinkRecordDao().queryLocalGoalDataCountSynced(user.id) == 1 }

        val viewModel = HomeViewModel(app)
        val events = java.util.concurrent.CopyOnWriteArrayList<HomeEvent>()
        // Subscribed in place before any intent, so no event is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        runBlocking { viewModel.getLocalCardCache() }
        viewModel.disposeIntent(HomeAction.GetUserCardData)
        waitFor { events.any { it is HomeEvent.SetUserCardData } }

        val cards = events.filterIsInstance<HomeEvent.SetUserCardData>().last().cards.flatMap { it.cardList }
        // single fails unless there is exactly one drink card.
        assertEquals("750", cards.single { it.cardType == "drink" }.showValue)
    }

    /** The quick log's date picker reaches back to the first day with water logged (three days ago). */
    @Test
    fun theDatePickerStartsAtTheFirstWaterDay() {
        // A bare local user, id 7, as its own super user, master and selected, with a token.
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; isSelected = 1; token = "t" })
        // Midnight three days ago.
        val first = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The record is timed at 01:00 on that day (midnight plus 3,600,000 ms), and its date text
        // is the same day as yyyy-MM-dd.
        AppDataBase.getInstance().waterDrinkRecordDao().insertAll(listOf(DrinkWaterRecord(0, null, 7, 2, SimpleDateFormat("yyyy-MM-dd").format(first.time), first.timeInMillis + 3_600_000, 1)))
        val viewModel = QLWaterViewModel(ApplicationProvider.getApplicationContext<App>())
        val events = java.util.concurrent.CopyOnWriteArrayList<QLWaterEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        viewModel.disposeIntent(QLWaterAction.InitData(null))
        waitFor { events.any { it is QLWaterEvent.GetMainTypeList } }

        // single fails unless exactly one type has itemType 22, and !! fails if that type has no
        // datePickerDate.
        val picker = events.filterIsInstance<QLWaterEvent.GetMainTypeList>().last().types.single { it.itemType == 22 }.datePickerDate!!
        // minDate is expected at the record day's midnight, not at the record's 01:00 time.
        assertEquals(first.timeInMillis, picker.minDate)
    }
}
