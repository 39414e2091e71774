/*
 * Checks the tape-measure unit helpers: centimetre and inch conversion, string rounding whose mode
 * is chosen by a flag, and which tape models and flag values compareDataTape reports with 1 or 0.
 */
package com.tormenix.module.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnitSwitchUtilsTest {

    @Test
    fun tapeLengthConvertsBetweenCmAndInch() {
        assertEquals(3.937f, UnitSwitchUtils.cmToInch(10f), 0.0001f)
        assertEquals(10f, UnitSwitchUtils.inchToCm(3.937f), 0.0001f)
        // With unit 1, 25.4 comes back as 10, which is 25.4 / 2.54.
        assertEquals(10f, UnitSwitchUtils.handleWithUnit(25.4f, 1), 0.0001f)
        assertEquals("10.0", UnitSwitchUtils.handleWithUnit2(10f, 0))
    }

    @Test
    fun roundingFollowsTheTapeFlag() {
        // Flag 1 rounds 2.36 up to 2.4, while flag 0 cuts it to 2.3; keepTwoPoint with 0 likewise
        // cuts 2.346 to 2.34.
        assertEquals("2.4", UnitSwitchUtils.keepOnePoint(2.36f, 1))
        assertEquals("2.3", UnitSwitchUtils.keepOnePoint(2.36f, 0))
        assertEquals("2.34", UnitSwitchUtils.keepTwoPoint(2.346f, 0))
    }

    @Test
    fun onlySomeTapesNeedUnitConversion() {
        assertEquals(1, UnitSwitchUtils.compareDataTape("R-Y002", "1.0", "AA:BB", null))
        assertEquals(0, UnitSwitchUtils.compareDataTape("ES-Tape", "1.0", "", "1"))
        assertEquals(1, UnitSwitchUtils.compareDataTape("X-1", "1.0", "", "1"))
        assertEquals(0, UnitSwitchUtils.compareDataTape("X-1", "1.0", "", "-1"))
    }
}
