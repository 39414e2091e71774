/*
 * Holds the dp keys, value codes and lookup tables shared by the eye-device BLE code. Dp keys are
 * the strings "101" to "116", and most have a JSON template whose %s slot takes the value. The
 * five HashMaps turn app-side string values (modes, switches and visit types) into device byte
 * codes. They are filled in init, so they are complete as soon as the object is first used.
 */
package com.tormenix.module_ble.eye.constant

object  EyesDpConstant {
    //投放模式
    const val MODE_TENSION = "1" //紧张模式

    const val MODE_RETINAL = "2" //视网膜模式

    const val MODE_YOUTHFUL = "3" //青春模式

    const val MODE_REGENERATION = "4" //再生模式

    const val MODE_DIY = "5" //自定义模式

    //紧张放松
    const val RHYTHM_ON = "1"

    const val RHYTHM_OFF = "2"

    //声音
    const val VOICE_ON = "true"

    const val VOICE_OFF = "false"

    //护理微操
    const val VISIT_NO = "0"

    const val VISIT_OUT = "1"

    const val VISIT_IN = "2"

    const val VISIT_INEXT = "3"

    const val VISIT_OUTEXT = "4"

    const val VISIT_OPPOSITE_VIBRATION = "5"

    const val VISIT_QI_VIBRATION = "6"




    const val switchOn = "01"
    /**
     * Maps dp key strings to one-byte command codes. Two pairs share a code: 101 and 114 both give
     * 0x13, and 103 and 115 both give 0x14. A code alone therefore does not identify one key.
     */
    val cmdMap = HashMap<String, Int>()
    val visitMap = HashMap<String, Int>()
    val runModeMap = HashMap<String, Int>()
    val voiceSwitchMap = HashMap<String, Int>()
    val rhythmModeMap = HashMap<String, Int>()

    init {
        cmdMap["101"] = 0x13 //电池电量
        cmdMap["102"] = 0x15
        cmdMap["103"] = 0x14
        cmdMap["106"] = 0x08 //暂停
        cmdMap["107"] = 0x09 //停止
        cmdMap["109"] = 0x16
        cmdMap["110"] = 0x17
        cmdMap["112"] = 0x10 //查询运行模式
        cmdMap["113"] = 0x11 //查询声音开关
        cmdMap["114"] = 0x13 //查询电池电量
        cmdMap["115"] = 0x14 //查询运行信息
        cmdMap["116"] = 0x12 //查询待机状态



        // Keys match the VISIT_* values. VISIT_NO ("0") maps to 0, and the others run from 0x0a to
        // 0x0f.
        visitMap["0"] = 0x0 //无
        visitMap["1"] = 0x0b //外
        visitMap["2"] = 0x0a //内
        visitMap["3"] = 0x0c //内外
        visitMap["4"] = 0x0d //外外
        visitMap["5"] = 0x0e //反向振
        visitMap["6"] = 0x0f //气泡振

        // Keys match the MODE_* values. Modes 1 to 4 keep their number, but MODE_DIY ("5") maps to
        // 0.
        runModeMap["1"] = 1
        runModeMap["2"] = 2
        runModeMap["3"] = 3
        runModeMap["4"] = 4
        runModeMap["5"] = 0
        // Keys are the VOICE_ON and VOICE_OFF strings: "true" gives 0x06 and "false" gives 0x05.
        voiceSwitchMap["true"] = 0x06
        voiceSwitchMap["false"] = 0x05
        rhythmModeMap["1"] = 0x19
        rhythmModeMap["2"] = 0x1a
    }


    const val batteryLevel = "101"
    /**
     * The %s slot takes the value, for example String.format(batteryLevel101, 80) gives
     * {"101":80}.
     */
    const val batteryLevel101 = "{\"101\":%s}"

    const val timeReset = "102"
    const val timeReset102 = "{\"102\":1}"

    // 倒计时
    const val countdown = "103"
    const val countdown103 = "{\"103\":%s}"

    const val runningMode = "104"
    const val runningMode104 = "{\"104\":%s}"

    const val diyData105 = "{\"105\":%s}"
    const val diyDataNo ="105"

    /**
     * EyesDpBuilder treats this key as a default DIY and still reports it under 105.
     */
    const val diyDataKeyYes ="1050"

    // 暂停工作
    const val diyPause = "106"
    const val diyPause106 = "{\"106\":0}"

    // 停止工作
    const val diyStop = "107"
    const val diyStop107 = "{\"107\":0}"

    const val voiceSwitch = "108"
    const val voiceSwitch108 = "{\"108\":%s}"

    const val rhythmAudioState = "109"
    const val rhythmAudioState109 = "{\"109\":%s}"

    const val rhythmMode = "110"
    const val rhythmMode110 = "{\"110\":%s}"

    const val visitMode = "111"
    const val visitMode111 = "{\"111\":%s}"

    const val queryMode = "112"         //查询运行模式
    const val queryVoiceSetting = "113" //查询声音开关
    const val queryPower = "114"        //查询电池电量
    const val queryCountdown = "115"    //查询运行信息
    const val queryVoiceStatus = "116"  //查询待机状态


    const val isDebug = true

    // 设备信息
    const val DEVICE_INFO_CHANGE = "deviceInfoStateChange"



    // patch dp 上报
    const val DP_DATA_KEY = "deviceDataChange"


    const val status_Mode : Int= 1            //从1开始
    const val status_VoiceSetting : Int = 2
    const val status_rhythmState : Int = 3
    const val status_Power : Int = 4
    const val status_Coundown : Int = 5
}
