/*
 * Sealed event type for the badge detail view model, with no subclasses declared.
 */
package com.tormenix.health.ui.fragments.badge

sealed class BadgeDetailEvent
