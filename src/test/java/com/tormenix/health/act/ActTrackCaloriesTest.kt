package com.tormenix.health.act

import com.example.module_network.bean.ActTypeBean
import com.tormenix.health.act.util.ActUtil.getDurationCalories
import org.junit.Assert.assertEquals
import org.junit.Test

/** Tracking an activity: the calories come from the activity type's rate per minute, clamped. */
class ActTrackCaloriesTest {

    private fun type(cal: Long, durationSec: Long) = ActTypeBean(cal = cal, duration = durationSec, img = "", isOfficial = 1)

    @Test
    fun caloriesFollowTheTypesRate() {
        // 300 kcal per 30 min is 10 per minute
        assertEquals(450, type(300, 1800).getDurationCalories(45))
        // nothing tracked, nothing burnt
        assertEquals(0, type(300, 1800).getDurationCalories(0))
        // a type without a whole minute or calories gives the minimum
        assertEquals(1, type(300, 59).getDurationCalories(45))
        // capped at the maximum
        assertEquals(24000, type(300, 60).getDurationCalories(100))
    }
}
