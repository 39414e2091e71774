package com.tormenix.health.act.event

/**
 * Signals that the custom activity list should be updated
 */
object CustomActListUpdateEvent
