package com.tormenix.common

import android.app.Application
import com.tormenix.common.utils.getNormalRealWeight
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getTargetWeight
import com.tormenix.common.utils.inchToCm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Weights are stored in kg and shown in the user's unit: 1 kg, 2 lb, 3 st:lb, 4 st. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightUnitRulesTest {

    @Test
    fun storedHundredthsOfAKgReadInEachUnit() {
        assertEquals("70.00", getRealWeight(1, 7000L))
        assertEquals("154.3", getRealWeight(2, 7000L))
        assertEquals("11.0", getRealWeight(3, 7000L))
        assertEquals("11.02", getRealWeight(4, 7000L))
    }

    @Test
    fun stonesAndPoundsSplitTheTotalPounds() {
        // 70 kg is 154.32 lb: 11 whole stones and 0.3 lb left over
        assertEquals("11:0.3", getNormalRealWeight(3, 70f))
        // 127 kg is 279.98 lb: the pounds round up to a whole 20 stones, not "19:14.0"
        assertEquals("20:0.0", getNormalRealWeight(3, 127f))
        assertEquals("154.3", getNormalRealWeight(2, 70f))
        assertEquals("70.00", getNormalRealWeight(1, 70f))
    }

    @Test
    fun aTargetInTheUsersUnitGoesBackToKg() {
        assertEquals(70.0, getTargetWeight(1, 70.0), 0.0)
        assertEquals(70.0, getTargetWeight(2, 154.322), 0.01)
        assertEquals(70.0, getTargetWeight(4, 11.0229), 0.01)
        // feet and inches to cm, one decimal
        assertEquals(180.3f, inchToCm(5, 11), 0f)
    }
}
