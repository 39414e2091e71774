/*
 * Holds two optional log strings; the pairing timestamp and user id default to 0.
 */
package com.tormenix.module.entity

data class WifiErrorBean(
    val log1: String?,
    val log2: String?,
    val pairWifiTimestamp: Int = 0,
    val userId:Long = 0,
)
