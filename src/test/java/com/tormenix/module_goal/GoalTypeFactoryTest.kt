/*
 * Checks the order of goal types the factory builds for the selection list. The combined list
 * holds the three weight goals followed by the two fat goals. Its tail from index 3 equals the
 * fat-only list, so a position in either list means the same fat goal.
 */
package com.tormenix.module_goal

import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_goal.adapter.GoalTypeFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalTypeFactoryTest {

    /** The goal-type choice: a tapped position stands for its goal, weight goals first, then the fat goals. */
    @Test
    fun positionsMapToGoalTypesInDisplayOrder() {
        assertEquals(
            listOf(TargetRecordType.LostWeight, TargetRecordType.IncreaseWeight, TargetRecordType.KeepWeight,
                TargetRecordType.LostFat, TargetRecordType.IncreaseFat),
            GoalTypeFactory.createWeightAndFatTypes().map { it.goalType })
        // drop(3) removes LostWeight, IncreaseWeight and KeepWeight, leaving the fat goals in the
        // same order as createFatTypes().
        assertEquals(GoalTypeFactory.createFatTypes().map { it.goalType },
            GoalTypeFactory.createWeightAndFatTypes().drop(3).map { it.goalType })
    }
}
