/*
 * Pairs a data-point code with a value, and decodes a leg command's payload into a LegDp211 that
 * it returns as a JSON string. Each byte of the payload is read as two hex characters in a fixed
 * order.
 */
package com.tormenix.module_ble.calf.dp.leg

import android.util.Log
import com.alibaba.fastjson.JSON
import com.tormenix.module_ble.calf.ble.protocal.leg.LegCmd
import com.tormenix.module_ble.calf.util.HexUtil

class LegDp(var dpPoint: String, var dpValue: Any) {

    /**
     * A payload shorter than 8 bytes, which is 16 hex characters, returns an empty string instead
     * of JSON. Any bytes beyond the eighth are ignored.
     */
    fun ble2dp111(legCmd: LegCmd?): String {
        val dp = LegDp211()
        val data = HexUtil.bytes2hex(legCmd?.data)!!
        // Eight one-byte fields are parsed below
        if (data.length < 16) return ""

        var substring = data.substring(0, 2)
        dp.airbagMode = Integer.parseInt(substring, 16)
        substring = data.substring(2, 4)
        dp.airbagStrength = Integer.parseInt(substring, 16)
        substring = data.substring(4, 6)
        // Only a byte value of 01 means heating is on; any other value counts as off.
        dp.heating = Integer.parseInt(substring, 16) == 1
        substring = data.substring(6, 8)
        dp.pressureTime = Integer.parseInt(substring, 16)
        substring = data.substring(8, 10)
        dp.stageCount = Integer.parseInt(substring, 16)
        substring = data.substring(10, 12)
        dp.stageIndex = Integer.parseInt(substring, 16)
        substring = data.substring(12, 14)
        dp.stageTime = Integer.parseInt(substring, 16)
        substring = data.substring(14, 16)
        // Timing codes 1 to 4 map to 15 to 30 in steps of 5, so byte 03 gives 25. Any other code
        // leaves timingValue at 0.
        when (Integer.parseInt(substring, 16)) {
            4 -> dp.timingValue = 30
            3 -> dp.timingValue = 25
            2 -> dp.timingValue = 20
            1 -> dp.timingValue = 15
        }
        Log.i("ivo-leg", "ble2dp211: ${ JSON.toJSONString(dp)}")
        return JSON.toJSONString(dp)
    }
}
