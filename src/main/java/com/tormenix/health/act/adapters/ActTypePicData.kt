package com.tormenix.health.act.adapters

import java.io.Serializable

/**
 * Holds one picture string; Serializable, so instances can go into an Intent or Bundle.
 */
data class ActTypePicData(
    val pic: String
) : Serializable
