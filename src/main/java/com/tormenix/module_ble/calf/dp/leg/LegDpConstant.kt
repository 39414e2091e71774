/*
 * Gathers leg-device state checks and the string codes of the leg data points. The checks read the
 * connection state from CalfLegBleManager and the switch, DIY and send-status flags from
 * CalfConstant. They are nested: the DIY checks need the switch to be on, and the switch checks
 * need a connection. As a result, every "Off" variant except legConnectOff returns false when an
 * outer condition fails, instead of simply negating its "on" counterpart.
 */
package com.tormenix.module_ble.calf.dp.leg

import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager
import com.tormenix.module_ble.calf.constant.CalfConstant

object LegDpConstant {


    fun legConnect(): Boolean {
        return CalfLegBleManager.M_INSTANT.isConnectDevice
    }

    fun legConnectOff(): Boolean {
        return !CalfLegBleManager.M_INSTANT.isConnectDevice
    }

    fun legSwitch(): Boolean {
        if (!CalfLegBleManager.M_INSTANT.isConnectDevice) return false
        return if (!CalfConstant.legSwitch) false else true
    }

    /**
     * This returns false while disconnected, so legSwitch and legSwitchOff can both be false at
     * the same time.
     */
    fun legSwitchOff(): Boolean {
        if (!CalfLegBleManager.M_INSTANT.isConnectDevice) return false
        return !CalfConstant.legSwitch
    }

    fun legDiy(): Boolean {
        if (!CalfLegBleManager.M_INSTANT.isConnectDevice) return false
        if (!CalfConstant.legSwitch) return false
        return if (!CalfConstant.legDiy) return false else true
    }

    /**
     * This returns false while disconnected or while the switch is off, not only when DIY is
     * active.
     */
    fun legDiyOff(): Boolean {
        if (!CalfLegBleManager.M_INSTANT.isConnectDevice) return false
        if (!CalfConstant.legSwitch) return false
        return !CalfConstant.legDiy
    }
    /**
     * These are the two values of CalfConstant.legDiySendStatus that the checks below compare
     * against; any other status makes both checks false.
     */
    const val legDiySendStart = 1
    const val legDiySendFinish = 2
    fun legDiySendStart(): Boolean {
        return CalfConstant.legDiySendStatus == legDiySendStart
    }
    fun legDiySendFinish(): Boolean {
        return CalfConstant.legDiySendStatus == legDiySendFinish
    }

    /**
     * Groups four settings of a mode: timing, heating, airbag strength and airbag mode.
     */
    class modeData{
        var timing:Int = 0
        var heating:Boolean = false
        var airbagStrength:Int = 0
        var airbagMode:Int = 0
    }
    /**
     * Leg codes occupy the 2xx range, matching the 1xx codes used on the foot side.
     */
    const val Query = "219"
    const val modesData = "212"
    const val rnQuery = "213"
    const val DIYReport = "211"


    const val powerSwitch = "201"
    const val airbagMode = "202"
    const val airbagStrength = "203"
    const val heating = "204"
    const val timing = "205"
    const val timeLeft = "206"
    const val batteryStatus = "207"
    const val chargingStatus = "208"
    //停止diy//退出diy
    const val DIYExit = "209"
    //发送diy
    const val DIYDatas = "210"

}
