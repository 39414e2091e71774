package com.tormenix.foodscale

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.AndroidViewModel
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.entity.NatureScaleExportDataBean
import com.tormenix.foodscale.functions.NatureScaleDeviceBarFunction
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.foodscale.view.NatureScaleDeviceBarState
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureAction
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureEvent
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel
import com.tormenix.foodscale.viewmodel.NatureScaleExportDataAction
import com.tormenix.foodscale.viewmodel.NatureScaleExportDataEvent
import com.tormenix.foodscale.viewmodel.NatureScaleExportDataViewModel
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.module_ble.naturescale.NatureScaleStatus
import com.tormenix.module_ble.naturescale.SelfNatureScaleOperationImpl
import com.tormenix.module_ble.naturescale.TuyaNatureScaleLightTime
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit
import com.tormenix.module_ble.refactor.bean.LfScaleDeviceState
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
import java.util.Locale
import java.util.TimeZone

/** The food scale's arithmetic: a food's nutrients at the weight on the scale, and the diet record's day and meal totals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class FoodScaleRulesTest {

    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** A nutrient given per amount of food scales with the weight: in the food's own unit directly, in another unit through grams. */
    @Test
    fun nutrientsFollowTheWeightOnTheScale() {
        val g = TuyaNatureScaleUnit.UNIT_G.unit
        val oz = TuyaNatureScaleUnit.UNIT_OZ.unit
        // 10 g protein per 100 g, 250 g on the scale
        assertEquals(25.0, NatureScaleUtils.calRealTimeValue(250.0, 250.0, g, 10.0, g, 100.0), 0.0)
        // 100 kcal per oz (28.34949 g), two ounces' worth of grams on the scale shown in ml
        assertEquals(200.0, NatureScaleUtils.calRealTimeValue(56.69898, 56.7, TuyaNatureScaleUnit.UNIT_ML.unit, 100.0, oz, 1.0), 0.0)
        // a food of no weight counts as one gram
        assertEquals(30.0, NatureScaleUtils.calRealTimeValue(3.0, 3.0, oz, 10.0, g, 0.0), 0.0)
        // in its own unit too
        assertEquals(30.0, NatureScaleUtils.calRealTimeValue(3.0, 3.0, g, 10.0, g, 0.0), 0.0)
    }

    /** The export sums each day of the chosen range and each meal of the day, for the signed-in user only. */
    @Test
    fun dietRecordExportTotalsEachDayAndMeal() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app) // as the app does at start, on the main thread
        DataBaseApp.INSTANCE = app
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; token = "t" })
        fun day(d: Int, hour: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, d, hour, 0) }.timeInMillis
        fun meal(id: Long, user: Long, time: Long, type: String, kcal: String, carbs: Double) = NatureScaleMeasureData(id = id, userId = user,
            mealId = id, foodId = "f$id", foodUnit = "g", foodAmount = "100", totalEnergy = kcal, mealStatus = 0, mealTime = time,
            mealType = type, protein = 1.0, tshhw = carbs, fat = 0.5)
        runBlocking {
            db.natureScaleMeasureDao().insert(mutableListOf(
                meal(1, 7, day(14, 8), "breakfast", "120.4", 10.0), meal(2, 7, day(14, 12), "lunch", "80", 5.25),
                meal(3, 7, day(15, 20), "snacks", "500", 0.0), meal(4, 8, day(14, 9), "breakfast", "999", 1.0),
                meal(5, 7, day(17, 9), "dinner", "300", 1.0)))
        }
        val viewModel = NatureScaleExportDataViewModel(app)
        val events = java.util.concurrent.CopyOnWriteArrayList<NatureScaleExportDataEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }

        viewModel.disposeIntent(NatureScaleExportDataAction.ExportData(
            NatureScaleExportDataBean(timeStamp = day(14, 0)) to NatureScaleExportDataBean(timeStamp = day(15, 0))))
        val until = System.currentTimeMillis() + 5_000
        while (events.none { it is NatureScaleExportDataEvent.ExportDataResult } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        val rows = (events.last { it is NatureScaleExportDataEvent.ExportDataResult } as NatureScaleExportDataEvent.ExportDataResult)
            .exportData.lines().drop(1).filter { it.isNotEmpty() }
        // date, kcal, carbs, protein, fat, then breakfast, lunch, dinner and snack kcal
        assertEquals(listOf("Dec 14  2026,200,15.3,2,1,120,80,0,0,", "Dec 15  2026,500,0,1,0.5,0,0,0,500,"), rows)
    }

    /** A weight typed in pounds with the ounce field left blank is the pounds' ounces, not nothing: 2 lb is 32 oz. */
    @Test
    fun poundsTypedWithoutOuncesGiveTheirWeight() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val viewModel = FoodScaleMeasureViewModel(app)
        val events = java.util.concurrent.CopyOnWriteArrayList<FoodScaleMeasureEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }

        viewModel.disposeIntent(FoodScaleMeasureAction.ChangeManualEntryUnit(TuyaNatureScaleUnit.UNIT_LB_OZ.unit))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.manualEntryLb.set("2")
        viewModel.disposeIntent(FoodScaleMeasureAction.ConfirmAdd)
        val until = System.currentTimeMillis() + 5_000
        while (events.none { it is FoodScaleMeasureEvent.InputCheckResult } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        val result = events.filterIsInstance<FoodScaleMeasureEvent.InputCheckResult>().single()
        assertEquals(32.0, result.originalWeight, 0.0)
        assertEquals(907.18, result.realWeight, 0.01)
    }

    /** A food weight typed over the selected old one replaces it: the limit is checked on the text the edit leaves. */
    @Test
    fun weightTypedOverTheSelectedOneReplacesIt() {
        val et = EditText(ApplicationProvider.getApplicationContext())
        NatureScaleUtils.setFoodWeightInputETFormatByUnit(et, 2)
        et.setText("5000")
        et.text.replace(0, 4, "6")
        assertEquals("6", et.text.toString())
    }

    /** A state report from the connected scale keeps the bar on "connected" with the scale's status, as the bar's listener expects. */
    @Test
    fun aStateReportPassesTheScaleStatusToTheBar() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val status = NatureScaleStatus(weight = 182)
        NatureScaleManager.getInstance()!!.initNatureScaleOperation(SelfNatureScaleOperationImpl().also {
            it.javaClass.getDeclaredField("natureScaleStatus").apply { isAccessible = true }.set(it, status)
        })
        var shown: Pair<NatureScaleDeviceBarState?, Any?>? = null
        NatureScaleDeviceBarFunction(AndroidViewModel(app), object : NatureScaleDeviceBarFunction.DeviceBarStateChangeListener {
            override fun stateChange(state: NatureScaleDeviceBarState?, data: Any?) { shown = state to data }
        }).scaleDeviceStateReport(LfScaleDeviceState(1, 0, 1, 0, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NatureScaleDeviceBarState.DeviceConnect to status, shown)
    }

    /** The light time 0 converts back to its own entry, the one the scale reports as "time5". */
    @Test
    fun lightTimeZeroConvertsBackToItsEntry() {
        val zero = TuyaNatureScaleLightTime.getLightTimeByDp("time5")
        assertEquals(zero, TuyaNatureScaleLightTime.getDpLightTimeByUnit(zero.lightTime))
    }
}
