/*
 * Declares an empty sealed class used as TimePickerViewModel's event type.
 */
package com.tormenix.common.dialog.viewmodel

sealed class TimePickerEvent
