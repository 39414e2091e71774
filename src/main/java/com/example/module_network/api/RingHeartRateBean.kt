/*
 * Holds one heart-rate reading; unlike the blood-oxygen bean, isAuto here is non-null and defaults
 * to 1.
 */
package com.example.module_network.api

data class RingHeartRateBean (
    var createTime: String? = null,
    var heartRate: Int? = null,
    var id: Long? = null,
    var timestamp: Long? = null,
    var isAuto:Int = 1,
    var userId: Long? = null
)
