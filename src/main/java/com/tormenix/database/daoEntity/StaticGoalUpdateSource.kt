/*
 * Maps three goal update sources to the integer codes 1 to 3, carried in type.
 */
package com.tormenix.database.daoEntity

enum class StaticGoalUpdateSource(val type: Int) {
    GoalProcess(1),
    GoalDetails(2),
    NatureScale(3),
}
