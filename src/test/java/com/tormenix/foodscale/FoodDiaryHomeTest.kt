/*
 * Seeds the database with three logged foods for user 7, two at breakfast on the chosen day and
 * one at lunch a day later. It then asks FoodScaleHomeViewModel for that day and collects its
 * viewEvents until a meal list arrives. The rows are checked by itemType order, by the per-meal
 * data flag, by breakfast's energy sum and by each food row's name and calorie text. UTC makes the
 * day's bounds match the stored midnight timestamp. The database singleton is closed and cleared
 * after the test, so the next test opens a fresh one.
 */
package com.tormenix.foodscale

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.foodscale.viewmodel.FoodScaleHomeAction
import com.tormenix.foodscale.viewmodel.FoodScaleHomeEvent
import com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/** The food diary's home page: the chosen day's meals from the database, each with its foods, then the water and coffee rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class FoodDiaryHomeTest {

    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        // Closing and nulling INSTANCE makes the next AppDataBase.getInstance build a new database
        // instead of reusing this one.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theDayListsEveryMealWithItsFoodsThenTheWaterCups() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        val db = AppDataBase.getInstance(app)
        // Every seeded food carries userId 7, the id of this master user row.
        db.userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; token = "t" })
        val day = Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, 14) }.timeInMillis
        fun food(id: Long, time: Long, type: String, amount: String, kcal: String) = NatureScaleMeasureData(id = id, userId = 7,
            mealId = id, foodId = "f$id", foodName = "food $id", foodUnit = "g", foodAmount = amount, totalEnergy = kcal,
            mealStatus = 0, mealTime = time, mealType = type)
        runBlocking {
            // Food 3 is 86,400,000 ms (one day) later, so it falls outside the chosen day, and
            // lunch shows as empty.
            db.natureScaleMeasureDao().insert(mutableListOf(food(1, day, "breakfast", "90", "120.4"),
                food(2, day, "breakfast", "50", "80"), food(3, day + 86_400_000, "lunch", "10", "50")))
        }
        val viewModel = FoodScaleHomeViewModel(app)
        val events = java.util.concurrent.CopyOnWriteArrayList<FoodScaleHomeEvent>()
        // Unconfined starts collecting at once on this thread, so events emitted after
        // disposeIntent are not missed; the copy-on-write list lets another thread add while the
        // loop below reads.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }

        viewModel.disposeIntent(FoodScaleHomeAction.GetTargetDayMeasureData(SelectDate(2026, Calendar.DECEMBER, 14, Calendar.MONDAY, day)))
        val until = System.currentTimeMillis() + 5_000
        // The result arrives asynchronously, so the Robolectric main looper is idled and polled
        // every 20 ms for up to 5 seconds.
        while (events.none { it is FoodScaleHomeEvent.NatureScaleMealListResult } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        val rows = (events.first { it is FoodScaleHomeEvent.NatureScaleMealListResult } as FoodScaleHomeEvent.NatureScaleMealListResult).foodScaleHomeList
        // breakfast: header, its two foods, footer; lunch, dinner and snacks are empty that day; then water and coffee
        assertEquals(listOf(2, 3, 3, 4, 2, 2, 2, 5, 1), rows.map { it.itemType })
        // Of the four meal headers (itemType 2), only breakfast has data that day.
        assertEquals(listOf(true, false, false, false), rows.filter { it.itemType == 2 }.map { it.hasMealData })
        // Breakfast's header sums its foods: 120.4 + 80 = 200.4.
        assertEquals("200.4", rows[0].totalEnergy)
        assertEquals(listOf("food 1", "food 2"), rows.filter { it.itemType == 3 }.map { it.foodName })
        // A food row's text is its stored totalEnergy followed by " kcal".
        assertEquals("120.4 kcal", rows[1].foodCalText)
    }
}
