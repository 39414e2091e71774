/*
 * Holds one bloodyOxygen reading with its user, times and isAuto value; every field is nullable
 * and starts as null.
 */
package com.example.module_network.api

data class RingBloodOxygenBean (
    var bloodyOxygen: Int? =null,
    var createTime: String? = null,
    var id: Long? = null,
    var timestamp: Long? = null,
    var userId: Long? = null,
    var isAuto:Int? = null
)
