/*
 * A user's goal of goalType with a float goalValue, set at a timestamp.
 */
package com.tormenix.database.daoEntity.ring

data class RingGoalData(
    var id: Long,
    val serviceId: Long? = 0,
    var userId: Long,
    var isSync: Int = 0,
    val timestamp: Long,                            /* 日期 */
    var goalType: Int = 1,
    var goalValue: Float
)
