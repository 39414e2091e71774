/*
 * Carries a single firmware version string.
 */
package com.tormenix.database.api.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class CurrentOtaInfo(
    val firmwareVersion: String
): Serializable
