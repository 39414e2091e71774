/*
 * Robolectric tests that start each carrier activity the way the program does and check which
 * fragment its navigation host shows first. The helper shown runs the given start function on a
 * throwaway activity and takes the intent it recorded on the application's shadow. It checks that
 * the intent targets the expected activity class, builds that activity from the intent, and polls
 * the nav host's child fragment manager until it has a primary navigation fragment. Each test then
 * compares that fragment's class, and afterwards the database singleton is closed and cleared.
 */
package com.tormenix.dev_manager

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.tormenix.common.ui.activity.DeviceCarrierActivity
import com.tormenix.common.ui.activity.LoadUrlCarrierActivity
import com.tormenix.common.ui.activity.startDeviceCarrier
import com.tormenix.common.ui.activity.startLoadUrlCarrier
import com.tormenix.common.ui.fragments.CommonWebFragment
import com.tormenix.common.ui.fragments.device.tft.TftDisplayFragment
import com.tormenix.database.AppDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The carrier screens open the first page of their navigation graph, started as the program starts them. */
@RunWith(RobolectricTestRunner::class)
class CarrierGraphsTest {

    /**
     * The application whose shadow records the intents started by the start functions.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        // Closes the database whatever the screens opened, and the next line lets a later test
        // build a new one.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** Opens the screen the given start call asks for and returns the page its nav host shows (the main looper run up to 30 s). */
    private fun shown(host: Int, type: Class<out FragmentActivity>, start: (Activity) -> Unit): Fragment? {
        // The start function only needs an Activity to start from. The intent it sends is not
        // launched, only recorded.
        start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val intent = shadowOf(app).nextStartedActivity
        // Fails at once if the start call opened some other screen, before any time is spent on
        // the wrong activity.
        assertEquals(type.name, intent.component?.className)
        val carrier = Robolectric.buildActivity(type, intent).setup().get()
        // The cast throws if the view with this id holds some other fragment, or nothing at all.
        val navHost = carrier.supportFragmentManager.findFragmentById(host) as NavHostFragment
        val until = System.currentTimeMillis() + 30_000
        // Polls in 100 ms steps of looper time with short real sleeps. The first page can need
        // work from other threads. After 30 s the loop gives up and null is returned, which fails
        // the caller's class check.
        while (navHost.childFragmentManager.primaryNavigationFragment == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return navHost.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun scaleDisplaySettingsOpenOnTheTftDisplayPage() {
        val page = shown(com.tormenix.common.R.id.fragment_device_carrier, DeviceCarrierActivity::class.java) {
            // The number passed here is handed on exactly as the program passes it.
            startDeviceCarrier(it, 35)
        }
        assertEquals(TftDisplayFragment::class.java, page?.javaClass)
    }

    @Test
    fun aWebLinkOpensOnTheWebPage() {
        val page = shown(com.tormenix.common.R.id.fragment_load_url_carrier, LoadUrlCarrierActivity::class.java) {
            // The about:blank URL is a standard empty page, so opening it needs no network.
            startLoadUrlCarrier(it, 11, bundleOf("title" to "Terms", "load_url" to "about:blank"))
        }
        assertEquals(CommonWebFragment::class.java, page?.javaClass)
    }
}
