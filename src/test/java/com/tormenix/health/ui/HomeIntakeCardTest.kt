/*
 * Checks the home intake card in two ways. End to end, a registered account adds a custom food and
 * a meal through natureScaleService, and HomeViewModel's card load is then read back for the day
 * total and the per-meal values. In isolation, IntakeCalorieCardProvider binds a hand-built card
 * into its inflated layout, and the text shown for a total of "null" is checked. Setup selects the
 * Test environment before the StandInServer starts. Teardown stops the server and drops the
 * database singleton, so each test opens a fresh one.
 */
package com.tormenix.health.ui

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.bean.ReqNatureScaleAddMeal
import com.example.module_network.bean.ReqNatureScaleAddMealItem
import com.example.module_network.bean.ReqNatureScaleCustomFoodAdd
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.Prop
import com.tormenix.health.App
import com.tormenix.health.CardData
import com.tormenix.health.R
import com.tormenix.health.ui.home.adapter.provider.IntakeCalorieCardProvider
import com.tormenix.health.ui.fragments.home.HomeAction
import com.tormenix.health.ui.fragments.home.HomeEvent
import com.tormenix.health.ui.fragments.home.HomeViewModel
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

/** The home's intake card, as the home tab loads the server's cards, shows today's meals: the day's total and each meal's. */
@RunWith(RobolectricTestRunner::class)
class HomeIntakeCardTest {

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
    fun theIntakeCardShowsTodaysMeals() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // Stored as the selected master user, with profile fields filled, before the view model is
        // built.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; birthday = "1990-01-01"; height = 165f; weight = 60f })
        // a breakfast as the food diary's add sends it: a food of the user's own, then the meal
        runBlocking {
            val food = RetrofitUtils.natureScaleService
            // The food is added before the meal that names it by foodId "oats". Its 420 total
            // energy for 100 g is the value expected on the card.
            food.addCustomerFood(ReqNatureScaleCustomFoodAdd(amount = 100.0, foodUnit = "g", name = "Oats", userId = user.id.toString(), nutritionInfo = "[]", foodId = "oats", totalEnergy = 420.0))
            // mealTime is now, which puts the meal in today. Its mealType "1" is expected in the
            // first of the per-meal slots.
            food.addMeal(ReqNatureScaleAddMeal(userId = user.id, mealTime = System.currentTimeMillis(), foodList = mutableListOf(ReqNatureScaleAddMealItem(foodId = "oats", foodAmount = "100", foodUnit = "g", mealType = "1"))))
        }

        val viewModel = HomeViewModel(ApplicationProvider.getApplicationContext<App>())
        val events = java.util.concurrent.CopyOnWriteArrayList<HomeEvent>()
        // Started Unconfined before any intent, so the collector is already subscribed when events
        // are emitted.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        runBlocking { viewModel.getLocalCardCache() }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.disposeIntent(HomeAction.GetUserCardData)
        val until = System.currentTimeMillis() + 30_000
        // Polls for up to 30 s, idling the main looper every 20 ms, until a SetUserCardData
        // arrives.
        while (events.none { it is HomeEvent.SetUserCardData } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        val cards = events.filterIsInstance<HomeEvent.SetUserCardData>().last().cards.flatMap { it.cardList }
        // In allProp, the prop with initSort -1 carries the day total, and props with positive
        // initSort carry one value per meal.
        val intake = cards.single { it.cardType == "nutritionScale" }.allProp
        assertEquals("420", intake.single { it.initSort == -1 }.value)
        // Sorted by initSort, the four meal slots read 420 and then null three times: only the
        // logged meal has a value.
        assertEquals(listOf("420", null, null, null), intake.filter { it.initSort > 0 }.sortedBy { it.initSort }.map { it.value })
    }

    @Test
    fun theIntakeCardShowsDashesForADayTotalOfTheTextNull() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // context is set by hand, because the provider is used outside any adapter.
        val provider = IntakeCalorieCardProvider().apply { context = app }
        // Inflated against a FrameLayout for its layout params but not attached to it.
        val view = LayoutInflater.from(app).inflate(provider.layoutId, FrameLayout(app), false)
        val card = CardData("nutritionScale", "health").apply {
            // The value is the four-letter text "null", not a Kotlin null, on the initSort -1 prop
            // that carries the total.
            allProp.add(Prop("nutritionScale", 1, "energy", 0, 0, 0, -1, null, "kcal", "null", "nutritionScale", null, 1))
        }
        provider.convert(BaseViewHolder(view), card)
        // The provider is expected to show "- -" in place of that text.
        assertEquals("- -", view.findViewById<TextView>(R.id.tv_item_value).text.toString())
    }
}
