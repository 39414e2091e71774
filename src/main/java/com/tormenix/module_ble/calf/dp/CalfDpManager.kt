/*
 * Takes data-point (DP) maps sent from React Native while the calf page is showing, drops the
 * points that need no sending, and routes the rest by numeric id to the foot or leg manager; raw
 * BLE bytes from either device are passed back to the same managers. The companion keeps two
 * timestamps, shared across calls, that debounce power commands. The promise is resolved before
 * any point is dispatched.
 */
package com.tormenix.module_ble.calf.dp

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.LogUtils
import com.facebook.react.bridge.Promise
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpConstant
import com.tormenix.module_ble.calf.dp.foot.FootDpManager
import com.tormenix.module_ble.calf.dp.leg.LegDpConstant
import com.tormenix.module_ble.calf.dp.leg.LegDpManager
import com.tormenix.module_ble.eye.util.RNConstant

class CalfDpManager {
    companion object {
        const val TAG: String = "calf-dp管理类"
        /**
         * Time in ms of the last accepted foot (101) and leg (201) power command; only commands
         * more than 400 ms apart pass.
         */
        var lastFootSwitch: Long = 0
        var lastLegSwitch: Long = 0;

        fun recFromRN2Ble(deviceId: String, data: String, promise: Promise) {
            // On any other page the call returns before the promise is touched, so nothing is
            // parsed or sent.
            if (!TextUtils.equals(RNConstant.PAGE_CALF, RNConstant.currentPage)) {
                return
            }
            println("来自RN的数据->tester设备id：${deviceId},腿机开关${CalfConstant.legSwitch}")
            val map: LinkedHashMap<String, Any>? =
                JSON.parseObject(data, object : TypeReference<LinkedHashMap<String, Any>>() {})
            promise.resolve(true)
            for (entry in map!!.entries) {
                println("来自RN的数据->tester结果:" + "${entry.key},value:" + "${entry.value}")
                // True means skip this point: neither sent to BLE nor handled locally.
                var b = false
                val dpValue: String = "${entry.value}"
                val dpPoint: String? = entry.key
                // "213" and rnQuery (113) are always skipped; "212" is skipped whenever
                // LegDpConstant.legSwitchOff() returns true.
                when (dpPoint) {
                    "212" ->
                        b = LegDpConstant.legSwitchOff()

                    "213" ->
                        b = true

                    FootDpConstant.rnQuery ->
                        b = true

                    "201" -> {
                        // Example: accepted at t=1000, then t=1300 gives 300, which is not over
                        // 400, so it is skipped and the stamp stays 1000; t=1450 gives 450 and is
                        // accepted.
                        if (System.currentTimeMillis() - lastLegSwitch > 400) {
                            lastLegSwitch = System.currentTimeMillis();
                            println("收到开关RN腿机:" + "${entry.key},value:" + "${entry.value}")
                        }else{
                            b = true;
                        }
                    }

                    // Same 400 ms debounce as the leg switch, with its own timestamp.
                    FootDpConstant.powerSwitch -> {
                        if (System.currentTimeMillis() - lastFootSwitch > 400) {
                            lastFootSwitch = System.currentTimeMillis();
                            println("收到开关RN足机:" + "${entry.key},value:" + "${entry.value}")
                        }else{
                            b = true;
                        }
                    }
                }
                if (b) /*过滤各种情况下无需下发也无需本地处理的DP点*/
                    continue;
                else {
                    // The value goes on as its string form, whatever type the JSON held.
                    dispatchDP2Ble(entry.key, dpValue)
                }
            }
        }

        /**
         * Ids 101..119 (Query) go to the foot and 201..219 to the leg; other numbers are ignored,
         * and a key that is not an integer makes toInt() throw NumberFormatException.
         */
        private fun dispatchDP2Ble(dpPoint: String, dpValue: Any) {
            LogUtils.i(TAG, "dispatchDP2Ble: 把dp点解析成给小腿机的数据")
            //将DP数据数据转换成给蓝牙的数据
            when (dpPoint.toInt()) {
                in "101".toInt()..FootDpConstant.Query.toInt() -> {
                    sendDp2BleFoot(dpPoint, dpValue)
                }
                in "201".toInt().."219".toInt() -> {
                    sendDp2BleLeg(dpPoint, dpValue)
                }
            }
        }

        private fun sendDp2BleFoot(dpPoint: String, dpValue: Any) {
            FootDpManager.sendDp2BleFoot(dpPoint, dpValue)
        }

        private fun sendDp2BleLeg(dpPoint: String, dpValue: Any) {
            LegDpManager.sendDp2BleLeg(dpPoint, dpValue)

        }

        /**
         * Passes raw bytes from the foot device on to FootDpManager, which may receive null.
         */
        fun sendBle2DpFoot(byteArray: ByteArray?) {
            FootDpManager.sendBle2DpFoot(byteArray)
        }

        fun sendBle2DpLeg(byteArray: ByteArray?) {
            LegDpManager.sendBle2DpLeg(byteArray)
        }
    }

}
