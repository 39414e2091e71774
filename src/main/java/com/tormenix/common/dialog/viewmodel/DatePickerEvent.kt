/*
 * Declares an empty sealed class that can root date picker event types.
 */
package com.tormenix.common.dialog.viewmodel

sealed class DatePickerEvent
