/*
 * Pairs each ring goal kind with an integer code and a default target.
 */
package com.tormenix.module_ring.enums

enum class RingGoalType(val type: Int) {
    GoalNone    (type = 0),
    GoalSteps   (type = 1),
    GoalDistance(type = 2),
    GoalCal     (type = 3);

    /**
     * GoalNone reaches the else branch and returns -1.
     */
    fun getGoalTypeDefault(): Float {
        return when (this) {
            GoalSteps -> 10000F
            GoalDistance -> 5F
            GoalCal -> 300F
            else -> -1F
        }
    }
}
