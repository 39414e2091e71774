/*
 * Sealed event type with no subclasses; the view model emits none.
 */
package com.tormenix.member.dialog

sealed class SportModeRemindEvent
