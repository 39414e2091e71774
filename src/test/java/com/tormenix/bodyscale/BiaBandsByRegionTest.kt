/*
 * Checks the bands behind body-composition bars: BiaViewManager's beans for body fat and visceral
 * fat by region, and where the goal views and IndexIntervalRangeView draw. The view tests lay a
 * view out at a fixed size and draw it onto Drawn. Drawn records circle and text centres instead
 * of painting, so the assertions compare x positions.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.tormenix.bodyscale.bia.BiaViewManager
import com.tormenix.bodyscale.ui.view.BodyFatGoalView
import com.tormenix.bodyscale.ui.view.MethodTwoBodyFatGoalView
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.view.IndexIntervalRangeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The report's bands for a body-composition value follow the user's region (1, or any other). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiaBandsByRegionTest {

    @Test
    fun regionOneHasItsOwnBandSetAndEveryBeanKeepsColoursTextsAndSizeAligned() {
        // The same three boundaries serve every call. Region 1 gives four body-fat bands against
        // five for any other region, and three visceral-fat bands against four.
        val ranges = intArrayOf(10, 20, 30)
        val fat1 = BiaViewManager.getBodyfatBiaBean(1, ranges, 2, 25f)!!
        val fatOther = BiaViewManager.getBodyfatBiaBean(0, ranges, 2, 25f)!!
        val visfat1 = BiaViewManager.getVisfatBiaBean(1, ranges, 0, 5f)!!
        val visfatOther = BiaViewManager.getVisfatBiaBean(2, ranges, 0, 5f)!!

        assertEquals(listOf(4, 5, 3, 4), listOf(fat1, fatOther, visfat1, visfatOther).map { it.size })
        // Each band must have one colour and one text resource.
        listOf(fat1, fatOther, visfat1, visfatOther).forEach {
            assertEquals(it.size, it.colors.size)
            assertEquals(it.size, it.rangeTexts.size)
        }
        assertEquals(R.string.key_weight_severelyhigh, fat1.rangeTexts.last())
        assertEquals(R.string.key_fat, fatOther.rangeTexts.last())
        assertEquals("%", fat1.unit)
        // Visceral fat carries no unit, where body fat carries %.
        assertEquals(null, visfat1.unit)
        assertEquals(25f, fat1.biaValue, 0f)
    }

    @Test
    fun goalBodyFatBarMarksTheStatusBand() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // The goal screen's body-fat bar: status 2 is the middle of the third of five bands.
        val goal = BodyFatGoalView(app).apply { setTopText(2, 25f, intArrayOf(10, 20, 30, 40)); layout(0, 0, 500, 300) }
        assertEquals(250f, Drawn().also { goal.draw(it) }.circles.first(), 0f)
    }

    @Test
    fun goalBodyFatLabelsSitOnTheirBandEdges() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // Method two's goal bar has four bands: the third label sits on the edge at 3/4 of the width.
        val goal = MethodTwoBodyFatGoalView(app).apply { setTopText(1, 15f, intArrayOf(10, 20, 30)); layout(0, 0, 400, 300) }
        assertEquals(300f, Drawn().also { goal.draw(it) }.textCentres.getValue("30%"), 0.5f)
    }

    @Test
    fun reportBarWithFewerBoundariesThanBandsDrawsTheLastBand() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // Four bands, two boundaries, value in the last band: the bar draws without the dot.
        val bar = IndexIntervalRangeView(app).apply {
            // The value 35 lies above both boundaries, 10 and 20, so it falls in the last of the
            // four bands.
            setCurrentInfo(arrayListOf(1, 2, 3, 4), arrayListOf("a", "b", "c", "d"),
                CommonData(VariousType.BodyFat, "35", "%", 35f, 0, 0, 3, floatArrayOf(10f, 20f)))
            layout(0, 0, 600, 300)
        }
        assertEquals(0, Drawn().also { bar.draw(it) }.circles.size)
    }

    /**
     * Backed by a 600×300 bitmap. Circle and text drawing are replaced by recording cx, and x plus
     * half the measured width, which is the text's centre when the paint aligns left.
     */
    private class Drawn : Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)) {
        val circles = mutableListOf<Float>()
        val textCentres = mutableMapOf<String, Float>()
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles += cx }
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { textCentres[text] = x + paint.measureText(text) / 2 }
    }
}
