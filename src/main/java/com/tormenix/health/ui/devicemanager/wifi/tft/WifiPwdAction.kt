/*
 * Lists the inputs the Wi-Fi password screen sends to its view model as sealed subclasses; signal
 * defaults to 0 when omitted.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.text.Editable

sealed class WifiPwdAction {
    data class BtnNextAction(val s: Editable?):WifiPwdAction()
    object PwdIsShowAction : WifiPwdAction()
    data class PairWifiInfoAction(val isAuto :Boolean, val signal:Int=0, val ssid:String?):WifiPwdAction()
    data class PwdLengthErrorAction(val lengthError :Boolean):WifiPwdAction()
    data class PwdCbAction(val isNoPwd :Boolean):WifiPwdAction()
    data class InputSsidAction(val ssid :String):WifiPwdAction()
}
