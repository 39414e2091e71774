package com.tormenix.health.act.event

/**
 * Signals that the recent activity list should be updated
 */
object RecentActListUpdateEvent
