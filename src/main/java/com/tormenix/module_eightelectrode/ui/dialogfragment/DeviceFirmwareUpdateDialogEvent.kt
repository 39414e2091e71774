/*
 * Declares a sealed event type with no subtypes, so no instance exists.
 */
package com.tormenix.module_eightelectrode.ui.dialogfragment

sealed class DeviceFirmwareUpdateDialogEvent {

}
