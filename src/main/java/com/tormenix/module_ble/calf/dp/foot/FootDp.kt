/*
 * Decodes a foot command's payload into the DIY report for DP 111 and returns it as fastjson text.
 * The bytes become a hex string, and each field is read from two hex characters, one byte, in a
 * fixed order.
 */
package com.tormenix.module_ble.calf.dp.foot

import android.util.Log
import com.alibaba.fastjson.JSON
import com.tormenix.module_ble.calf.ble.protocal.foot.FootCmd
import com.tormenix.module_ble.calf.util.HexUtil

class FootDp(var dpPoint: String, var dpValue: Any) {
    fun ble2dp111(footCmd: FootCmd?): String {
        val dp = FootDp111()
        // Returns "" when the command, its data or the hex conversion is null.
        val b: String = HexUtil.bytes2hex((footCmd?.data ?: return "")) ?: return ""
        // Nine bytes (18 hex chars) are needed; extra bytes are ignored.
        if (b.length < 18) return ""
        dp.rollSpeed = b.substring(0, 2).toInt(16) //滚动速度
        dp.airbagStrength = b.substring(2, 4).toInt(16) //气囊强度
        dp.heatingMode = b.substring(4, 6).toInt(16) // 加热模式
        dp.pressureTime = b.substring(6, 8).toInt(16) // 泄气
        dp.rollSwitch = b.substring(8, 10).toInt(16) == 1// 滚动模式
        dp.stageCount = b.substring(10, 12).toInt(16) //阶段个数
        dp.stageIndex = b.substring(12, 14).toInt(16) //阶段坐标
        dp.stageTime = b.substring(14, 16).toInt(16) //阶段时间
        // 计时档位换算成分钟
        dp.timingValue = when (b.substring(16, 18).toInt(16)) {
            // The ninth byte is a timing gear; for example 0x03 becomes 25 minutes, and any gear
            // outside 1..4 becomes 0.
            1 -> 15
            2 -> 20
            3 -> 25
            4 -> 30
            else -> 0
        }
        if (b.length < 10) return ""
        else{

            Log.i("demo-FootDp", "ble2dp111: ${JSON.toJSONString(dp)}")
            // The same text that was logged is returned.
            return JSON.toJSONString(dp)
        }

    }
}
