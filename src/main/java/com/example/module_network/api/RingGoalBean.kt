/*
 * Holds one goal record, a Float goalValue tagged by an Int goalType, with every field nullable.
 */
package com.example.module_network.api

data class RingGoalBean (
    var createTime: String? = null,
    var goalValue: Float? = null,
    var id: Long? = null,
    var timestamp: Long? = null,
    var goalType: Int? = null,
    var userId: Long? = null
)
