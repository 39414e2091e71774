/*
 * Sealed event type for the time picker; it declares no event cases.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

sealed class TimePickerEvent {
}
