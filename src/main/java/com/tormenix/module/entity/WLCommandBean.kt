/*
 * Pairs a command byte string with its timestamp; neither can be null.
 */
package com.tormenix.module.entity

data class WLCommandBean(
    val byteStr: String,
    val timestamp: Long
)
