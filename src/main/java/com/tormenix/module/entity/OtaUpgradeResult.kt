/*
 * Wraps an OTA upgrade status code that is nullable and defaults to zero.
 */
package com.tormenix.module.entity

data class OtaUpgradeResult(
    val status: Int? = 0,
)
