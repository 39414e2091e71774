/*
 * Two Robolectric tests. The first creates BodyScaleService and posts OffLineData frames on the
 * EventBus from worker threads, then reads the offline table to check what was stored. The second
 * launches BodyScalesBabyTrendActivity for a selected user and inspects its tab layout. The only
 * state the tests share is the AppDataBase singleton, which the @After hook closes and clears.
 */
package com.tormenix.bodyscale

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.bodyscale.databinding.ActivityBodyScalesBabyTrendBinding
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesBabyTrendActivity
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.OffLineData
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Offline readings of the body-fat scale reach the database through BodyScaleService; the baby trend screen binds through the bodyscale mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class OfflineReadingAndTrendScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun anOfflineFramePostedOnTheBusIsStoredWithItsWeightAndItsMeasureTimeBackFromNow() {
        // The service is only built and created, not bound or started with a command.
        val service = Robolectric.buildService(BodyScaleService::class.java).create()
        // weight 6850 (hundredths) in bytes 5..8, measured 600 s ago in bytes 11..14
        val frame = ByteArray(15).also { it[7] = 0x1A; it[8] = 0xC2.toByte(); it[13] = 0x02; it[14] = 0x58 }
        // Taken before the post so the range check below can bracket the stored measure time.
        val before = System.currentTimeMillis() / 1000
        // The post runs on a new thread that is joined, so the next step only starts after that
        // post has returned.
        Thread { EventBus.getDefault().post(OffLineData(frame, "AA:BB", null)) }.apply { start(); join() }
        service.destroy()
        // This second post comes after destroy, and the single stored row asserted below shows it
        // added nothing.
        Thread { EventBus.getDefault().post(OffLineData(frame, "AA:BB", null)) }.apply { start(); join() }

        val stored = AppDataBase.getInstance(app).offlineBodyScaleDao().queryAll()!!.map { it!! }
        assertEquals(1, stored.size)
        assertEquals(68.5f, stored[0].weight, 0.001f)
        assertEquals(100, stored[0].resistance)
        // The range is [before - 600, now - 600]. For example, with before = 1000 and now = 1001,
        // a stored time of 400 or 401 passes.
        assertTrue(stored[0].timeStamp in before - 600..System.currentTimeMillis() / 1000 - 600)
    }

    @Test
    fun theBabyTrendScreenShowsWeekMonthYearTabsInTheSkinColour() {
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; categoryType = 1 })
        val activity = Robolectric.buildActivity(BodyScalesBabyTrendActivity::class.java).setup().get()
        val tabs = (activity.binding as ActivityBodyScalesBabyTrendBinding).tabLayout
        assertEquals(3, tabs.tabCount)
        // The expected colour is the resource behind the SkinStrategy singleton's
        // currentDarkColor, resolved through ContextCompat.
        assertEquals(ContextCompat.getColor(activity, SkinStrategy.mInstance!!.currentDarkColor), tabs.indicatorColor)
    }
}
