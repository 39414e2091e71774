/*
 * Feeds offline scale readings built by reading() into ScaleOfflineDataFunction.handlerOfflineData
 * and then checks the rows it leaves in the Room database. Each test points DataBaseApp.INSTANCE
 * at the Robolectric application and inserts users through userInfoDao before sending any reading.
 * The first test lets the main looper run once. The second polls bodyScaleDao for up to ten
 * seconds. Both reach the same database through AppDataBase.INSTANCE, which close() shuts and
 * clears after every test.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.bodyscale.functions.ScaleOfflineDataFunction
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.RmsbScaleOfflineData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A multi-user scale's offline reading with no user slot (position 0) is kept for distribution:
 * one offline row, stamped countDown seconds back, tourist rows marked 2 (kept local), pregnant
 * mode sends no resistance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ScaleOfflineDataTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        // Closing is not enough on its own, because the closed instance would stay in INSTANCE;
        // nulling it makes getInstance build a new one for the next test.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Every reading has weight 61.5 and resistance 480. Only countDown, dataStatus and pitPosition
     * vary, and pitPosition defaults to 0, the no-slot case.
     */
    private fun reading(countDown: Int, dataStatus: Int, pitPosition: Int = 0) = RmsbScaleOfflineData(
        dataStatus = dataStatus, pitPosition = pitPosition, measureWeight = 61.5, resistance = 480,
        countDown = countDown, mac = "AABBCCDDEEFF", deviceType = "R-MSB04", deviceName = "scale"
    )

    @Test
    fun readingWithoutSlotIsKeptForDistribution() {
        DataBaseApp.INSTANCE = app
        val tourist = User().apply { id = 3; superId = 3; isMaster = 1; isSelected = 1; isNormalMode = 1 }
        AppDataBase.getInstance(app).userInfoDao().insertAll(tourist)
        val function = ScaleOfflineDataFunction(AndroidViewModel(app))

        // The reading with countDown 60 and dataStatus 0 is expected to keep resistance 480. The
        // later one with countDown 30 and dataStatus 1 is expected to store 0.
        function.handlerOfflineData(reading(countDown = 60, dataStatus = 0), tourist)
        function.handlerOfflineData(reading(countDown = 30, dataStatus = 1), tourist)
        // Runs the tasks queued on the main looper so the writes finish before the query.
        shadowOf(Looper.getMainLooper()).idle()

        // The 60-second reading gets the earlier stamp, so sorting by timeStamp lines the lists up
        // as [countDown 60, countDown 30].
        val rows = AppDataBase.getInstance(app).offlineBodyScaleDao().queryAll().orEmpty().filterNotNull()
            .sortedBy { it.timeStamp }
        assertEquals(2, rows.size)
        assertEquals(listOf(2, 2), rows.map { it.dataGeneratedUser })
        assertEquals(listOf(480, 0), rows.map { it.resistance })
        assertEquals(61.5f, rows[0].weight, 0.01f)
        val now = System.currentTimeMillis() / 1000
        // The 5 s tolerance covers the time between stamping and this line. For example, with now
        // at 1000 the stamp is expected near 940.
        assertEquals((now - 60).toDouble(), rows[0].timeStamp.toDouble(), 5.0)
    }

    @Test
    fun readingInAUserSlotTakenInPregnantModeIsSavedAsPregnant() {
        DataBaseApp.INSTANCE = app
        val master = User().apply { id = 3; superId = 3; isMaster = 1; isNormalMode = 1 }
        val member = User().apply { id = 4; superId = 3; isSelected = 1; isNormalMode = 1; birthday = "1990-01-01"; height = 165f }
        AppDataBase.getInstance(app).userInfoDao().insertAll(master, member)

        ScaleOfflineDataFunction(AndroidViewModel(app)).handlerOfflineData(reading(countDown = 60, dataStatus = 1, pitPosition = 1), member)

        val dao = AppDataBase.getInstance(app).bodyScaleDao()
        val until = System.currentTimeMillis() + 10_000
        // Polls every 20 ms until a row for user 4 exists or ten seconds pass. The assertion then
        // runs either way.
        while (dao.findBodyScaleByUserId(4).isEmpty() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(listOf(1), dao.findBodyScaleByUserId(4).map { it.pregnantMode })
    }
}
