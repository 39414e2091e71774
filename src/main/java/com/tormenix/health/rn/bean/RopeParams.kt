package com.tormenix.health.rn.bean

/**
 * A jump-rope count-down target (jumps or seconds) and the challenge it belongs to, if any.
 */
data class RopeParams(
    val count: Int,
    val challengeId: String?
)
