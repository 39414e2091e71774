/*
 * Calendar actions; the single variant carries the timestamp the user selected.
 */
package com.tormenix.module_ring.dialog

sealed class HealthIndexCalendarAction {
    data class ReceiveUserSelectTime(val timestamp: Long) : HealthIndexCalendarAction()

}
