/*
 * Bridges a React Native eye-massager screen and a BLE eye massager by translating data points
 * (DPs) in both directions. Outgoing, recFromRN2Ble parses a JSON map of DP keys and hands each
 * entry to parseDP2Ble, which picks a command code or byte array and sends it to the device
 * addressed by mac. Incoming, recFromBle2RN decodes a frame, chooses a DP key from its command
 * byte and emits a "deviceDataChange" event through send2DP. All state lives in the companion
 * object: the rhythm-mode flag, which makes several paths call exitRhythm and delay the next step
 * by 200 ms, and five flags recording which status reports have arrived, which initData reads and
 * clearQueryStatus resets.
 */
package com.tormenix.module_ble.eye.dp

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.eye.constant.EyesDpConstant
import com.tormenix.module_ble.eye.protocol.EyesCMD
import com.tormenix.module_ble.eye.protocol.EyesDataHelper
import com.tormenix.module_ble.eye.util.HexUtil
import com.tormenix.module_ble.eye.util.RNConstant
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.EyeMassagerBleManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EyesDpManager {

    companion object {

        /**
         * Overwritten by every recFromRN2Ble call that passes the page check, and handed on by
         * exitRhythm.
         */
        var deviceId: String = ""

        /**
         * Address used by both send2Ble overloads, so it must be set before any command is sent
         * from RN or by exitRhythm.
         */
        var mac: String = ""

        var deviceOnline = 0

        /**
         * Each flag turns true once the matching status has been reported by the device; initData
         * queries only the statuses whose flag is still false.
         */
        private var hasMode = false
        private var hasVoiceSwitch = false
        private var hasRhythmAudio = false
        private var hasPower = false
        private var hasCountDown = false

        /**
         * Set only when DP 110 is sent with value "1"; while it is set, the mode, DIY,
         * voice-switch and rhythm-audio paths first leave rhythm mode through exitRhythm.
         */
        var currentRhythmMode = false

        /**
         * 接收从RN传过来的数据后转换发送至蓝牙
         */
        fun recFromRN2Ble(deviceId_tmp: String?, data: String, promise: Promise) {
            // Off the eye-massager page the call returns without settling the promise and without
            // updating deviceId.
            if (!TextUtils.equals(RNConstant.PAGE_EYEMASSAGER, RNConstant.currentPage)) {
                return
            }
            // A null deviceId_tmp becomes the string "null"; a JSON parse failure rejects the
            // promise before any DP is sent.
            kotlin.runCatching {
                deviceId = deviceId_tmp.toString()
                // LinkedHashMap keeps the JSON key order, so {"110":"1","104":"2"} first sets
                // rhythm mode, then key 104 sees the flag, calls exitRhythm and sends the
                // runModeMap entry for "2" 200 ms later.
                val obj = JSON.parseObject(
                    data,
                    object : TypeReference<LinkedHashMap<String, Any>>() {}
                )
                // Each value is turned into text with toString, so numbers and nested objects
                // reach parseDP2Ble as strings.
                obj.entries.forEach {
                    val value = it.value.toString()
                    val cmd = it.key
                    parseDP2Ble(cmd, value, promise,deviceId)
                }
            }.onFailure {
                it.printStackTrace()
                promise.reject(it)
            }
        }

        /**
         * Keys 101–103, 106, 107, 109 and 112–116 send the code cmdMap holds for the key and
         * ignore the value; 104, 108, 110 and 111 look the value up in a per-key map; 105 encodes
         * the value as DIY data; other keys are ignored. A missing map entry throws at !!, which
         * is printed and rejects the promise.
         */
        private fun parseDP2Ble(cmd: String, value: String, promise: Promise, deviceId: String) {
            kotlin.runCatching {
                when (cmd) {
                    "101"  -> {
                        send2Ble(EyesDpConstant.cmdMap[cmd]!!,promise,deviceId)
                    }
                    "102" -> {
                        send2Ble(EyesDpConstant.cmdMap[cmd]!!,promise,deviceId)
                    }
                    "103"  -> {
                        send2Ble(EyesDpConstant.cmdMap[cmd]!!,promise,deviceId)
                    }
                    "104" -> {
                        // exitRhythm sends its exit command after 10 ms, and the 200 ms wait here
                        // keeps the new mode command behind it.
                        if (currentRhythmMode) {
                            currentRhythmMode = false
                            exitRhythm(10L)
                            // This block runs after parseDP2Ble has returned, so its own
                            // runCatching is what rejects the promise on failure.
                            GlobalScope.launch {
                                delay(200L)
                                // The value must be a key of runModeMap. An unknown value throws,
                                // the error is printed, the promise rejected and nothing is sent.
                                kotlin.runCatching {
                                    send2Ble(EyesDpConstant.runModeMap[value]!!, promise, deviceId)
                                }.onFailure {
                                    it.printStackTrace()
                                    promise.reject(it)
                                }
                            }
                        }else{
                            send2Ble(EyesDpConstant.runModeMap[value]!!, promise, deviceId)
                        }
                    }
                    "105" -> {
                        // Same exit-then-wait order as key 104, with the DIY payload as the
                        // delayed command.
                        if (currentRhythmMode) {
                            currentRhythmMode = false
                            exitRhythm(10L)
                            GlobalScope.launch {
                                delay(200L)
                                kotlin.runCatching {
                                    sendDiy2Ble(value, promise, deviceId)
                                }.onFailure {
                                    it.printStackTrace()
                                    promise.reject(it)
                                }
                            }
                        }else{
                            sendDiy2Ble(value, promise, deviceId)
                        }
                    }
                    "106" -> {
                        // Sent 200 ms after the call returns, whatever the rhythm state.
                        GlobalScope.launch {
                            delay(200L)
                            send2Ble(EyesDpConstant.cmdMap[cmd]!!, promise, deviceId)
                        }
                    }
                    "107" -> {
                        send2Ble(EyesDpConstant.cmdMap[cmd]!!,promise,deviceId)
                    }
                    "108" -> {
                        // The voice switch is always delayed 200 ms; a value that is not a key of
                        // voiceSwitchMap makes the inner catch reject the promise.
                        GlobalScope.launch {
                            delay(200L)
                            kotlin.runCatching {
                                send2Ble(EyesDpConstant.voiceSwitchMap[value]!!, promise,deviceId)
                            }.onFailure {
                                it.printStackTrace()
                                promise.reject(it)
                            }
                        }
                    }
                    "109" -> {
                        send2Ble(EyesDpConstant.cmdMap[cmd]!!,promise,deviceId)
                    }
                    "110" -> {
                        // Only "1" turns rhythm mode on; other values send their rhythmModeMap
                        // command but leave the flag as it is.
                        if (TextUtils.equals("1",value)){
                            currentRhythmMode = true
                        }
                        send2Ble(EyesDpConstant.rhythmModeMap[value]!!,promise,deviceId)
                    }
                    "111" -> {
                        send2Ble(EyesDpConstant.visitMap[value]!!,promise,deviceId)
                    }
                    "112", "113", "114", "115", "116" -> {
                        send2Ble(EyesDpConstant.cmdMap[cmd]!!,promise,deviceId)
                    }
                }
            }.onFailure {
                it.printStackTrace()
                promise.reject(it)
            }
        }

        /**
         * 发送diy数据到蓝牙
         */
        fun sendDiy2Ble(value: String, promise: Promise, deviceId: String?) {
            // value is parsed to a JSON object and serialized again before binding to EyesDP105,
            // so invalid JSON throws here; the bytes from toBytes are what gets sent.
            val dp = JSON.parseObject(JSON.parseObject(value).toString(), EyesDP105::class.java)
            println("结果：${JSON.toJSONString(dp)}")
            send2Ble(dp.toBytes(), promise,deviceId)
        }

        /**
         * Turns a numeric command code into a frame with EyesDataHelper.getCmd, and a null frame
         * throws at !!. promise may be null, as exitRhythm passes it.
         */
        fun send2Ble(cmd: Int,promise: Promise?,deviceId: String?) {
            val bytes = EyesDataHelper.getCmd(cmd)
            EyeMassagerBleManager.getInstance(Ble.getInstance<BleRssiDevice>()).sendCommandByDeviceId(mac,bytes!!, promise)
        }

        /**
         * Sends an already built frame, such as the DIY bytes, without going through
         * EyesDataHelper.
         */
        fun send2Ble(cmd: ByteArray,promise: Promise,deviceId: String?) {
            EyeMassagerBleManager.getInstance(Ble.getInstance<BleRssiDevice>()).sendCommandByDeviceId(mac,cmd, promise)
        }

        /**
         * 监听到眼部按摩仪有数据来时调用
         * 解析完成后转换为dp点，并且发送给RN
         */
        fun recFromBle2RN(value: ByteArray?, device: BleRssiDevice): EyesCMD? {
            val builder = EyesCMD.Builder()
            // value must not be null; the decoded frame exposes cmd, length and data, which the
            // branches below read as hex text.
            val buildFromBytes = builder.buildFromBytes(value!!)
            // Frames whose command is not listed here are only decoded and returned, with no DP
            // emitted.
            when (HexUtil.bytes2hex(buildFromBytes?.cmd)) {
                "12" -> {
                    hasRhythmAudio = true
                    if (currentRhythmMode) {
                        // data is read as one hex number, so a data byte 00 gives 0; in rhythm
                        // mode that value leaves rhythm mode and reports DP 109 after 200 ms,
                        // while any other value is reported at once.
                        if (HexUtil.bytes2hex(buildFromBytes?.data).toInt(16) == 0) {
                            currentRhythmMode = false
                            exitRhythm(10L)
                            GlobalScope.launch {
                                delay(200L)
                                send2DP("109", buildFromBytes?.data)
                            }
                        }else{
                            send2DP("109", buildFromBytes?.data)
                        }
                    }else{
                        send2DP("109", buildFromBytes?.data)
                    }
                }
                "14" -> {
                    hasPower = true
                }
                "10", "90" -> {
                    // The length byte is read as hex, e.g. 01 gives 1: a one-byte payload is
                    // reported as DP 104, any longer one under key "1050".
                    if (HexUtil.bytes2hex(buildFromBytes?.length).toInt(16) == 1) {
                        if (currentRhythmMode) {
                            currentRhythmMode = false
                            exitRhythm(10L)
                            GlobalScope.launch {
                                delay(200L)
                                send2DP("104", buildFromBytes?.data)
                            }
                        } else {
                            send2DP("104", buildFromBytes?.data)
                        }
                    } else {
                        if (currentRhythmMode) {
                            currentRhythmMode = false
                            exitRhythm(10L)
                            GlobalScope.launch {
                                delay(200L)
                                send2DP("1050", buildFromBytes?.data)
                            }
                        } else {
                            send2DP("1050", buildFromBytes?.data)
                        }
                    }
                }
                "98" -> {
                    send2DP("102", buildFromBytes?.data)
                }
                "99" -> {
                    send2DP("110", buildFromBytes?.data)
                }
                "17" -> {
                    send2DP("103", buildFromBytes?.data)
                }
                "11" -> {
                    hasVoiceSwitch = true
                    if (currentRhythmMode) {
                        currentRhythmMode = false
                        exitRhythm(10L)
                        GlobalScope.launch {
                            delay(200L)
                            send2DP("108", buildFromBytes?.data)
                        }
                    }else{
                        send2DP("108", buildFromBytes?.data)
                    }
                }
                "93" -> {
                    // The length byte picks the DP: 9 gives 105, 1 gives 106 only when data is 2,
                    // 2 gives 107; other lengths report nothing.
                    when (HexUtil.bytes2hex(buildFromBytes?.length).toInt(16)) {
                        9 -> {
                            send2DP("105", buildFromBytes?.data)
                        }
                        1 -> {
                            // For data 2, DP 106 is first pushed as 0 directly, then the raw value
                            // goes through send2DP; a failure of the direct event is printed and
                            // does not stop the second one.
                            if (HexUtil.bytes2hex(buildFromBytes?.data).toInt(16) == 2) {
                                val map: WritableMap = Arguments.createMap()
                                map.putInt("106", 0)
                                try {
                                    EyesDpEventManager.getInstance()
                                        .sendData("deviceDataChange", map)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                                send2DP("106", buildFromBytes?.data)
                            }
                        }
                        2 -> {
                            send2DP("107", buildFromBytes?.data)
                        }
                    }
                }
                "95" -> {
                    send2DP("111", buildFromBytes?.data)
                }
                "96" -> {
                    when (HexUtil.bytes2hex(buildFromBytes?.length).toInt(16)) {
                        10 -> {
                            // With length 10 the first data byte is dropped by cutting two hex
                            // characters, so data 01 AA BB… becomes AA BB…, which is reported as
                            // "1050"; errors are only printed.
                            kotlin.runCatching {
                                send2DP(
                                    "1050",
                                    HexUtil.hex2bytes(
                                        HexUtil.bytes2hex(buildFromBytes?.data).substring(2)
                                    )
                                )
                            }.onFailure {
                                it.printStackTrace()
                            }
                        }
                        2 -> {
                            // With length 2 the first byte selects the status and the second is
                            // its value, e.g. data 04 32 reports 0x32 as DP 101.
                            queryStatus(
                                HexUtil.bytes2hex(buildFromBytes?.data).substring(0, 2).toInt(16),
                                HexUtil.hex2bytes(HexUtil.bytes2hex(buildFromBytes?.data).substring(2))
                            )
                        }
                    }

                    // Every "96" frame, whatever its length, is also reported whole as DP 112.
                    send2DP("112", buildFromBytes?.data)
                }
            }
            // Returned to the caller even when no DP was emitted.
            return buildFromBytes
        }

        /**
         * 发送处理后的dp点
         * dpKey:dp点   dpValue：dp点里原始值
         */
        private fun send2DP(dpKey: String, dpValue: ByteArray?) {
            // The payload is built before the key and value checks, and an empty key or null value
            // then stops the event from being sent.
            val build = EyesDpBuilder.builder(dpKey,dpValue)
            if (TextUtils.isEmpty(dpKey)){
                return
            }
            if (dpValue == null){
                return
            }
            EyesDpEventManager.getInstance().sendData("deviceDataChange",build)
        }

        /**
         * Maps the status byte of a "96" reply as 1 to 104, 2 to 108, 3 to 109, 4 to 101 and 5 to
         * 103, ignoring other values. The matching flag is set only while the eye-massager page is
         * current, so replies that arrive elsewhere leave that status to be queried again by
         * initData.
         */
        private fun queryStatus(status: Int, dpValue: ByteArray) {
            when (status) {
                1 -> {
                    if (TextUtils.equals(RNConstant.PAGE_EYEMASSAGER,RNConstant.currentPage)) {
                        hasMode = true
                    }
                    send2DP("104", dpValue)
                }
                2 -> {
                    if (TextUtils.equals(RNConstant.PAGE_EYEMASSAGER,RNConstant.currentPage)) {
                        hasVoiceSwitch = true
                    }
                    send2DP("108", dpValue)
                }
                3 -> {
                    if (TextUtils.equals(RNConstant.PAGE_EYEMASSAGER,RNConstant.currentPage)) {
                        hasRhythmAudio = true
                    }
                    send2DP("109", dpValue)
                }
                4 -> {
                    if (TextUtils.equals(RNConstant.PAGE_EYEMASSAGER,RNConstant.currentPage)) {
                        hasPower = true
                    }
                    send2DP("101", dpValue)
                }
                5 -> {
                    if (TextUtils.equals(RNConstant.PAGE_EYEMASSAGER,RNConstant.currentPage)) {
                        hasCountDown = true
                    }
                    send2DP("103", dpValue)
                }
            }
        }

        /**
         * After this reset the next initData queries all five statuses again.
         */
        fun clearQueryStatus(){
            hasMode = false
            hasPower = false
            hasVoiceSwitch = false
            hasRhythmAudio = false
            hasCountDown = false
        }

        /**
         * Builds query frames for codes 16 to 20 on every call, and adds to the list only those
         * whose status flag is still false, throwing at !! if a needed frame is null. The list
         * goes out in one call addressed by deviceId, where null becomes "null"; when all five
         * statuses are known, nothing is sent.
         */
        fun initData(deviceId: String?) {
            val commandList = ArrayList<ByteArray>()
            val getModeCmd =
                EyesDataHelper.getCmd(16)
            val getVoiceSwitchCmd =
                EyesDataHelper.getCmd(17)
            val getRhythmAudioCmd =
                EyesDataHelper.getCmd(18)
            val geyPowerCmd =
                EyesDataHelper.getCmd(19)
            val getCountDownCmd =
                EyesDataHelper.getCmd(20)
            if (!hasMode) {
                commandList.add(getModeCmd!!)
            }
            if (!hasVoiceSwitch) {
                commandList.add(getVoiceSwitchCmd!!)
            }
            if (!hasRhythmAudio) {
                commandList.add(getRhythmAudioCmd!!)
            }
            if (!hasPower) {
                commandList.add(geyPowerCmd!!)
            }
            if (!hasCountDown) {
                commandList.add(getCountDownCmd!!)
            }
            if (commandList.isNotEmpty()){
                val ble = Ble.getInstance<BleRssiDevice>()
                EyeMassagerBleManager.getInstance(ble).sendCommandListByDeviceId(deviceId.toString(),commandList,null)
            }
        }

        /**
         * Runs in a coroutine after delayTime: first emits DP 110 as 2 to RN, then sends command
         * 26 to the device. Callers pass 10 ms and schedule their next command at 200 ms so it
         * follows the exit; clearing currentRhythmMode is left to the callers.
         */
        fun exitRhythm(delayTime: Long) {
            GlobalScope.launch {
                delay(delayTime)
                val map: WritableMap = Arguments.createMap()
                map.putInt("110", 2)
                try {
                    EyesDpEventManager.getInstance().sendData("deviceDataChange", map)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Passing a null promise means no caller is told the result of the exit command.
                send2Ble(26,null, deviceId)
            }
        }

    }

}
