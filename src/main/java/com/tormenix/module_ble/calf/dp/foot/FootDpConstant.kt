/*
 * Lists the foot device's DP ids as strings, small holders for their values, the gear-to-minute
 * table, the DIY send-status codes, and checks that join the BLE connection state from
 * CalfFootBleManager with the flags in CalfConstant. CalfDpManager reads these ids: powerSwitch is
 * debounced, rnQuery is always skipped, and Query sets the top of the foot range. Each check first
 * requires a connected device, so while disconnected every check except footConnectOff() returns
 * false. An "Off" check is therefore not the opposite of its pair: for example, footSwitch() and
 * footSwitchOff() are both false while the device is disconnected.
 */
package com.tormenix.module_ble.calf.dp.foot

import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.calf.constant.CalfConstant

object FootDpConstant {
    const val DIYExit: String = "109" //从DIY中退出
    const val DIYDatas: String = "110" //DIY数据
    const val DIYReport: String = "111" //给小腿机上报DIY数据
    const val powerSwitch: String = "101" //电源
    const val rollSpeed: String = "102" //滚动速度
    const val airbagStrength: String = "103" //气囊强度
    const val heatingMode: String = "104" //加热模式
    const val timing: String = "105" //计时

    const val timeLeft: String = "106" //剩余时间(s)

    /**
     * CalfDpManager sends every id from 101 to 119 to the foot, so any new foot id must stay in
     * that range.
     */
    const val Query: String = "119" //查询
    const val rnQuery: String = "113" //只用于rn查询。
    const val modesData: String = "112" //模式数据

    //剩余时间DP点对应的数据
    class Dp106 {
        var timeLeft //剩余时间(s)
                = 0
        var timing = 0 //计时(s)
        override fun toString(): String {
            return "{" +
                    "\"timeLeft\":$timeLeft," +
                    " \"timing\":$timing" +
                    "}"
        }
    }

    //模式DP点对应的数据
    class modeData {
        var rollSpeed = 0
        var airbagStrength = 0
        var heatingMode = 0
        var timing = 0
    }

    //计时档位对应时间
    var timeLeftMap: HashMap<Int, Int> = HashMap<Int, Int>().apply {
        // Holds the same gear-to-minute values as the table in FootDp.ble2dp111; that method does
        // not read this map, so the two must be kept equal by hand.
        put(1, 15)
        put(2, 20)
        put(3, 25)
        put(4, 30)
    }

    //DIY数据发送状态
    const val footDiySendStart: Int = 1
    /**
     * footDiySendStart() and footDiySendFinish() compare CalfConstant.footDiySendStatus with the
     * literals 1 and 2, not with these constants.
     */
    const val footDiySendFinish: Int = 2

    fun footConnect() = CalfFootBleManager.M_INSTANT.isConnectDevice
    fun footConnectOff() = !CalfFootBleManager.M_INSTANT.isConnectDevice
    fun footSwitch(): Boolean {
        if (!CalfFootBleManager.M_INSTANT.isConnectDevice) return false
        if (!CalfConstant.footSwitch) return false
        return true
    }
    fun footSwitchOff(): Boolean {
        if (!CalfFootBleManager.M_INSTANT.isConnectDevice) return false
        if (CalfConstant.footSwitch) return false
        return true
    }
    /**
     * True only when the device is connected, the foot switch is on and DIY mode is on.
     */
    fun footDiy(): Boolean {
        if (!CalfFootBleManager.M_INSTANT.isConnectDevice) return false
        if (!CalfConstant.footSwitch) return false
        if (!CalfConstant.footDiy) return false
        return true
    }
    /**
     * Also needs a connection and the switch on, so it is true only when DIY mode is off during a
     * powered session.
     */
    fun footDiyOff(): Boolean {
        if (!CalfFootBleManager.M_INSTANT.isConnectDevice) return false
        if (!CalfConstant.footSwitch) return false
        if (CalfConstant.footDiy) return false
        return true
    }
    fun footDiySendStart() = CalfConstant.footDiySendStatus == 1
    fun footDiySendFinish() = CalfConstant.footDiySendStatus == 2
}
