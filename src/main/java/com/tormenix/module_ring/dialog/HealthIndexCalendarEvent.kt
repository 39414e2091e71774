package com.tormenix.module_ring.dialog

/**
 * Sealed base for events of HealthIndexCalendarViewModel; it has no subclasses here.
 */
sealed class HealthIndexCalendarEvent
