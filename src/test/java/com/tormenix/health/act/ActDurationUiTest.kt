package com.tormenix.health.act

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tormenix.health.act.util.ActUIUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An activity card's duration shows only the units it needs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActDurationUiTest {

    private fun show(seconds: Long): List<TextView> {
        val views = List(6) { TextView(ApplicationProvider.getApplicationContext()) }
        ActUIUtil.setActHMSOfUI(seconds, views[0], views[1], views[2], views[3], views[4], views[5])
        return views
    }

    private fun shown(views: List<TextView>) = views.map { it.visibility == View.VISIBLE }

    @Test
    fun durationUnits() {
        // 1 h 2 min 5 s: hours and minutes, seconds hidden
        show(3725).let {
            assertEquals(listOf(true, true, true, true, false, false), shown(it))
            assertEquals("1", it[0].text.toString()); assertEquals("min", it[3].text.toString())
        }
        // 2 min 5 s: the short unit "m" so the seconds can follow
        show(125).let {
            assertEquals(listOf(false, false, true, true, true, true), shown(it))
            assertEquals("m", it[3].text.toString()); assertEquals("5", it[4].text.toString())
        }
        // whole minutes: no seconds
        assertEquals(listOf(false, false, true, true, false, false), shown(show(120)))
        // nothing recorded: "--"
        assertEquals("--", show(0)[0].text.toString())
    }
}
