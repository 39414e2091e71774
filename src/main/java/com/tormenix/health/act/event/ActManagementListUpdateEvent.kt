package com.tormenix.health.act.event

/**
 * Signals that the activity management list should be updated
 */
object ActManagementListUpdateEvent
