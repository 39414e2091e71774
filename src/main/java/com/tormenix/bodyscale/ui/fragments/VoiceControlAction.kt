/*
 * Actions a voice control screen can send: colorful scale settings received, a color picked (null
 * allowed), voice control switched on or off, and a new describe id.
 */
package com.tormenix.bodyscale.ui.fragments

import com.tormenix.module_ble.bodyfat.ColorSelected
import com.tormenix.module_ble.bodyfat.ColorfulScaleSetting

sealed class VoiceControlAction{
    data class ReceiveColorfulSettings(val settings:ColorfulScaleSetting):VoiceControlAction()
    data class ChangeColorSelected(val colorSelected: ColorSelected?):VoiceControlAction()
    data class ChangeVoiceControlState(val state:Boolean):VoiceControlAction()
    data class  ChangeDescribeId(val id:Int):VoiceControlAction()

}
