package com.tormenix.module_ring

import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tormenix.health.App
import com.tormenix.module_ring.activity.RingHealthIndexCarrier
import com.tormenix.module_ring.bean.RingHealthIndexCarrierBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening the ring's health index page under the manifest's App (a class of its own: ARouter keeps the first App it is given). */
@RunWith(RobolectricTestRunner::class)
class RingHealthIndexStartTest {

    /** A caller's extra bundle rides along with the day's figures, which the page reads. */
    @Test
    fun theDaysFiguresReachThePageBesideAnExtraBundle() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val day = RingHealthIndexCarrierBean(8000, 72, 80, 1.5f, 60, 30, 55, 120, 95f, 99f, 420)
        RingHealthIndexCarrier.startRingHealthIndexActivity(day, Bundle().apply { putString("from", "home") })
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(day, started.getSerializableExtra(RingHealthIndexCarrier.RING_HEALTH_INDEX_CARRIER_EXTRA_NAME))
        assertEquals("home", started.getStringExtra("from"))
    }
}
