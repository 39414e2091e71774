/*
 * Event from the state view model carrying a voice-control color choice and on/off state.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module_ble.bodyfat.ColorSelected

sealed class VoiceControlEvent {
    data class SyncVoiceControlInfo(val colorSelected: ColorSelected?, val state : Boolean) : VoiceControlEvent()
}
