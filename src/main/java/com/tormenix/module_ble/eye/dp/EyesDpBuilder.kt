/*
 * Converts one data point reported by the device, given as a dp key and raw bytes, into a React
 * Native WritableMap holding a single entry. builder hex-encodes the bytes and, depending on the
 * key, reads them as a base-16 integer, a boolean, a fixed value or a DIY program. The DIY case
 * fills an EyesDiyBean and returns it as a fastjson string. Keys it does not handle yield null.
 */
package com.tormenix.module_ble.eye.dp

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.tormenix.module_ble.eye.constant.EyesDpConstant.switchOn
import com.tormenix.module_ble.eye.db.EyesDiyBean
import com.tormenix.module_ble.eye.util.HexUtil

class EyesDpBuilder {

    companion object {
        var time = 1

        /**
         * The method is synchronized on the companion object, so concurrent reports are converted
         * one at a time.
         */
        @Synchronized
        fun builder(dpKey: String, dpValue: ByteArray?): WritableMap? {

            when (dpKey) {
                "111" -> {
                    var map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    // The whole hex string is read as one integer, so "0a" gives 10. Multi-byte
                    // values read most significant byte first, so "0100" gives 256.
                    val toInt = bytes2hex.toInt(16)
                    map.putInt("111", toInt)
                    return map
                }

                "1050" -> {
                    val map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    // Key 1050 marks a default DIY; it is still reported under key 105, with
                    // defaultDIY true.
                    map.putString("105", parserDiyArr(bytes2hex, true))
                    return map
                }

                "105" -> {
                    val map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    map.putString("105", parserDiyArr(bytes2hex, false))
                    return map
                }
                "101" -> {
                    var map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    val toInt = bytes2hex.toInt(16)
                    map.putInt("101", toInt)
                    return map
                }
                "102" -> {
                    //透传固定值1
                    var map = Arguments.createMap()
                    map.putInt("102", 1)
                    return map
                }
                "103" -> {
                    var map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    val toInt = bytes2hex.toInt(16)
                    map.putInt("103", toInt)
                    return map
                }
                "106" -> {
                    //透传固定值0
                    var map = Arguments.createMap()
                    map.putInt("106", 0)
                    return map
                }
                "107" -> {
                    var map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    // The first byte's two hex digits are dropped and only the rest is read, so
                    // "0003" gives 3.
                    val substring = bytes2hex.substring(2)
                    val toInt = substring.toInt(16)
                    map.putInt("107", toInt)
                    return map
                }
                "109" -> {
                    var map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    val toInt = bytes2hex.toInt(16)
                    map.putInt("109", toInt)
                    return map
                }
                "104" -> {
                    var map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    val toInt = bytes2hex.toInt(16)
                    map.putInt("104", toInt)
                    return map
                }
                "108" -> {
                    var map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    // The result is true only when the hex is exactly "01"; any other value,
                    // including "00" or a longer string, gives false.
                    val boolean = TextUtils.equals(bytes2hex, switchOn)

                    map.putBoolean("108", boolean)
                    return map
                }
                "110" -> {
                    var map = Arguments.createMap()
                    val bytes2hex = HexUtil.bytes2hex(dpValue)
                    val toInt = bytes2hex.toInt(16)
                    // Values above 2 are clamped to 2, so hex "05" reports 2.
                    if (toInt > 2) {
                        map.putInt("110", 2)
                    } else {
                        map.putInt("110", toInt)
                    }
                    Log.i("EyesDpBuilder", "构建dp点 律动模式：110,v：${HexUtil.bytes2hex(dpValue)},构建后：${JSON.toJSONString(map)}")
                    return map
                }

            }

            return null
        }

        // 解析diy数据：第1~6字节为各段模式，第7字节振幅，第8字节频率
        private fun parserDiyArr(modeStr: String, isDefaultDiy: Boolean): String {
            val listContent = arrayListOf<EyesDiyBean.Content>()
            // Pairs start at hex index 2, which skips the first byte. i runs 2, 4, …, 12, so stage
            // = i/2 gives stages 1 to 6. Input shorter than 18 hex digits throws in substring.
            var i = 2
            while (i <= 12) {
                val str = modeStr.substring(i, i + 2).toInt(16)
                listContent.add(EyesDiyBean.Content().apply {
                    stage = i / 2
                    mode = str
                })
                i += 2
            }


            // The filter leaves out id, which only Content has, and the bean's top, diyid and
            // second fields from the JSON.
            var filter = SimplePropertyPreFilter()
            filter.excludes.add("id")
            filter.excludes.add("top")
            filter.excludes.add("diyid")
            filter.excludes.add("second")


            val eyesDiyBean = EyesDiyBean().apply {
                content = listContent
                defaultDIY = isDefaultDiy
            }


            // For example, hex "000102030405000708" gives modes 1, 2, 3, 4, 5 and 0, amplitude 7
            // and frequency 8.
            val ampStr = modeStr.substring(14, 16).toInt(16)
            val freStr = modeStr.substring(16, 18).toInt(16)

            eyesDiyBean.apply {
                amplitude = ampStr
                frequency = freStr
            }


            return JSON.toJSONString(eyesDiyBean, filter)
        }

    }
}
