/*
 * Event type parameter for DatePickerViewModel; it declares no subtypes.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

sealed class DatePickerEvent {
}
