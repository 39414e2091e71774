package com.tormenix.health.act.event

/**
 * Signals that the list of all activities should be updated
 */
object AllActListUpdateEvent
