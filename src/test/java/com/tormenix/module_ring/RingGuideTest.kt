package com.tormenix.module_ring

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.health.App
import com.tormenix.module_ring.activity.RingDataCarrierActivity
import com.tormenix.module_ring.activity.RingGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import com.tormenix.health.host.tap
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ring guide under the manifest's App (a class of its own: ARouter keeps the first App it is given). */
@RunWith(RobolectricTestRunner::class)
class RingGuideTest {

    /** The guide shows its four pages; skip leads to the ring's data screen. */
    @Test
    fun ringGuidePagesLeadToTheRingHome() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val guide = Robolectric.buildActivity(RingGuideActivity::class.java, Intent(app, RingGuideActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, guide.findViewById<ViewPager2>(R.id.ring_guide_vp2).adapter!!.itemCount)

        guide.findViewById<View>(R.id.banner_ring_skip).tap()
        var next: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(RingDataCarrierActivity::class.java.name, next!!.component!!.className)
    }
}
