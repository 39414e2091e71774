/*
 * Holds one hrv reading alongside heartRate and press values, with every field nullable and null
 * by default.
 */
package com.example.module_network.api

data class RingHrvDataBean (
    var createTime: String? = null,
    var heartRate: Int? = null,
    var hrv: Int? = null,
    var id: Long? = null,
    var press: Int? = null,
    var timestamp: Long? = null,
    var userId: Long? = null
)
