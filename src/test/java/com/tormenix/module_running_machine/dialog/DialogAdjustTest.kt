/*
 * Tests DialogAdjust's plus and minus buttons and its preset tiles. open shows the dialog on an
 * empty Activity with 1.2 and 1.0 as the bounds, 0.1 as the step and presets 3, 6, 9 and 12,
 * records every value the listener reports in seen, and idles the looper so the dialog is laid out
 * before the taps. Style 0 shows one decimal and style 1 a whole number.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.tormenix.health.host.tap
import com.tormenix.module_running_machine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The treadmill's speed/incline adjuster: exact steps within the device's bounds, presets as given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogAdjustTest {

    private fun open(value: Float, showStyle: Int, seen: MutableList<Float>): DialogAdjust {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return DialogAdjust(activity, "speed", value, 1.2f, 1.0f, 0.1f, floatArrayOf(3f, 6f, 9f, 12f), showStyle)
            .apply { setListen { seen.add(it) }; show(); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Taps a view by id inside the dialog's numberAddSubView.
     */
    private fun DialogAdjust.click(id: Int) = numberAddSubView.findViewById<android.view.View>(id).tap()

    @Test
    fun stepsExactlyAndStopsAtTheDeviceBounds() {
        val seen = mutableListOf<Float>()
        val dialog = open(1.0f, 0, seen)
        repeat(3) { dialog.click(R.id.number_add_iv) }
        repeat(3) { dialog.click(R.id.number_sub_iv) }
        // Traced from 1.0: three adds report 1.1, 1.2 and again 1.2 at the upper bound, three
        // subtracts 1.1, 1.0 and again 1.0, so the listener fires on every tap, even a clamped
        // one; exact float equality also rules out step drift.
        assertEquals(listOf(1.1f, 1.2f, 1.2f, 1.1f, 1.0f, 1.0f), seen)
        assertEquals("1.0", dialog.numberAddSubView.findViewById<TextView>(R.id.number_count_tv).text.toString())
    }

    @Test
    fun presetTileSetsItsValueAndWholeStyleShowsAnInteger() {
        val seen = mutableListOf<Float>()
        val dialog = open(1.0f, 1, seen)
        // The second preset tile holds 6, so tapping it reports 6 and, with style 1, shows "6"
        // rather than "6.0".
        dialog.click(R.id.add_sub_cl2)
        assertEquals(listOf(6f), seen)
        assertEquals("6", dialog.numberAddSubView.findViewById<TextView>(R.id.number_count_tv).text.toString())
    }
}
