/*
 * Sealed event type for the minter time picker; it declares no subtypes.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

sealed class MinterTimePickerEvent {

}
