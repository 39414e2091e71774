/*
 * Checks that a DragRobotView inside a right-to-left parent keeps its left-edge position after a
 * drag and release, while the vertical position settles back into its minY..maxY band. The test
 * lays out a 1080×2000 FrameLayout by hand and places a 168-pixel robot in it. It then feeds a
 * down, a move and an up event straight to onTouchEvent. Finally it advances the main looper, so
 * any settle animation finishes before the translations are read.
 */
package com.tormenix.health.ui

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.tormenix.health.App
import com.tormenix.health.ui.customize.DragRobotView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The assistant robot floating over a screen: let go after a drag, it settles against its nearest edge. */
@RunWith(RobolectricTestRunner::class)
class DragRobotViewTest {

    @Test
    fun inRightToLeftARobotLetGoAboveTheBandOnTheLeftStaysLeft() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Without FLAG_SUPPORTS_RTL the parent's RTL layout direction would not take effect, and
        // the left-edge case would run as plain left-to-right.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        val parent = FrameLayout(app).apply { layoutDirection = View.LAYOUT_DIRECTION_RTL }
        val robot = DragRobotView(app).apply { minY = 200; maxY = 1800 }
        parent.addView(robot, FrameLayout.LayoutParams(168, 168))
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1080, 2000)
        // resting at the left edge, then dragged up out of the band
        val left = robot.space + 168 - 1080
        // In RTL the child is laid out at the right, with its left edge at 1080 - 168 = 912, so
        // this translationX moves its left edge to x = space.
        robot.translationX = left
        robot.translationY = 220f
        val time = SystemClock.uptimeMillis()
        robot.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 84f, 84f, 0))
        // The finger rises 60 px, from 84 to 24, so the drag takes translationY from 220 to 160,
        // which is above minY 200.
        robot.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 84f, 24f, 0))
        robot.onTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 84f, 24f, 0))
        // Advances the paused main looper by 500 ms, so that work posted on release runs before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(left, robot.translationX, 0.5f)
        // The dragged 160 is expected back at minY.
        assertEquals(200f, robot.translationY, 0.5f)
    }
}
