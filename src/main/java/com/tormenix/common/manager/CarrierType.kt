/*
 * Goal screen kinds, each tagged with a distinct hexadecimal integer code.
 */
package com.tormenix.common.manager

enum class CarrierType(val type: Int) {
    GoalManager(0x0002),
    GoalCompletedDetails(0x0003),
    GoalHistory(0x0004),
    GoalCompletedDetailsAnimation(0x0005)
}
