package com.tormenix.bodyscale

import android.app.Application
import com.tormenix.bodyscale.bia.BiaViewManager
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
        val ranges = intArrayOf(10, 20, 30)
        val fat1 = BiaViewManager.getBodyfatBiaBean(1, ranges, 2, 25f)!!
        val fatOther = BiaViewManager.getBodyfatBiaBean(0, ranges, 2, 25f)!!
        val visfat1 = BiaViewManager.getVisfatBiaBean(1, ranges, 0, 5f)!!
        val visfatOther = BiaViewManager.getVisfatBiaBean(2, ranges, 0, 5f)!!

        assertEquals(listOf(4, 5, 3, 4), listOf(fat1, fatOther, visfat1, visfatOther).map { it.size })
        listOf(fat1, fatOther, visfat1, visfatOther).forEach {
            assertEquals(it.size, it.colors.size)
            assertEquals(it.size, it.rangeTexts.size)
        }
        assertEquals(R.string.key_weight_severelyhigh, fat1.rangeTexts.last())
        assertEquals(R.string.key_fat, fatOther.rangeTexts.last())
        assertEquals("%", fat1.unit)
        assertEquals(null, visfat1.unit)
        assertEquals(25f, fat1.biaValue, 0f)
    }
}
