/*
 * Holds the foot device's protocol codes as two-digit hex strings: option values for each setting,
 * query types, command codes with their reply codes, and the service and characteristic
 * identifiers. Its lookup tables translate the decimal or boolean text a caller supplies into the
 * hex byte that FootCmdBuilder sends. The tables are mutable HashMaps filled in the object's init
 * block. Kotlin runs that block on first access to the object, so the tables are populated before
 * any lookup.
 */
package com.tormenix.module_ble.calf.ble.protocal.foot

object FootCmdConstant {


    // 圈圈运速度
    const val ROLLSPEED_OFF = "00"
    const val ROLLSPEED_1 = "01"
    const val ROLLSPEED_2 = "02"
    const val ROLLSPEED_3 = "03"
    const val ROLLSPEED_4 = "04"

    //气囊力度
    const val AIRBAGSTRENGTH_OFF = "00"
    const val AIRBAGSTRENGTH_1 = "01"
    const val AIRBAGSTRENGTH_2 = "02"
    const val AIRBAGSTRENGTH_3 = "03"
    const val AIRBAGSTRENGTH_4 = "04"

    // 热灸
    const val HOT_OFF = "00"
    const val HOT_ALL = "01"
    const val HOT_DOWN = "02"
    const val HOT_UP = "03"

    // diy 标记
    const val DIY_TAGGED_NO = "00"
    const val DIY_TAGGED_YES = "01"

    //单个diy 模式
    const val QUERY_DIY_SINGLE_ARR = "03"

    //查询mode
    const val QUERY_MODE_ARR = "04"

    // 定时器
    const val TIME_15 = "01"
    const val TIME_20 = "02"
    const val TIME_25 = "03"
    const val TIME_30 = "04"

    // 服务与特征UUID
    const val SERVICE_UUID: String = "1A10"
    const val CHARACTER_WRITE: String = "1A11"
    const val CHARACTER_NOTIFY: String = "1A12"


    //命令识别码
    const val CMD_Switch = "90"//开关
    const val CMD_Switch_Rec = "10"//开关回复

    const val CMD_rollSpeed = "91"//运动模式
    const val CMD_rollSpeed_Rec = "11"//运动模式回复

    const val CMD_AirbagStrength = "92"//气囊
    const val CMD_AirbagStrength_Rec = "12"//气囊回复

    const val CMD_Hot = "93"//热灸
    const val CMD_Hot_Rec = "13"//热灸回复

    const val CMD_Timer = "94"//定时器
    const val CMD_Timer_Rec = "14"//定时器回复

    const val CMD_Diy_Tagged = "96"//DIY标记命令
    const val CMD_Diy_Tagged_Rec = "16"//DIY标记回复
    const val CMD_Diy_Current_Rec = "18"//DIY当前模式回复

    const val CMD_QUERY = "99"//查询码

    const val CMD_Diy_Arr_Rec = "97"//查询diy 用户模式队列

    const val CMD_MODE_ARR = "9A"//模式数组查询
    const val CMD_MODE_ARR_Rec = "1A"//回复
    /**
     * 15 is timer command 94 with the top bit cleared.
     */
    const val CMD_CountDown_Rec = "15"//定时器倒计时推送
    //查询类型
    const val QUERY_SWITCH = "01"
    const val QUERY_DIY_TAGGED = "02"
    const val QUERY_TIMER_TIME = "05"
    const val QUERY_COUNTDOWN_TIME = "06"
    const val QUERY_ALL = "07"


    //编码
    const val SWITCH_ON = "01"
    const val SWITCH_OFF = "00"
    /**
     * Keys are the caller's value as text: "false" and "true" for the switch, decimal digits for
     * the others; values are the hex byte to send.
     */
    var switchHashMap = HashMap<String, String>()
    var rollSpeedHashMap = HashMap<String, String>()
    var hotHashMap = HashMap<String, String>()
    var airbagStrengthHashMap = HashMap<String, String>()
    var timerHashMap = HashMap<String, String>()
    var diyTagHashMap = HashMap<String, String>()
    var queryHashMap = HashMap<String, String>()

    init {
        switchHashMap.put("false", "00")
        switchHashMap.put("true", "01")

        rollSpeedHashMap.put("0", "00")
        rollSpeedHashMap.put("1", "01")
        rollSpeedHashMap.put("2", "02")
        rollSpeedHashMap.put("3", "03")
        rollSpeedHashMap.put("4", "04")

        airbagStrengthHashMap.put("0", "00")
        airbagStrengthHashMap.put("1", "01")
        airbagStrengthHashMap.put("2", "02")
        airbagStrengthHashMap.put("3", "03")
        airbagStrengthHashMap.put("4", "04")

        // 0---全关 1--- 全开 2--小腿 3--大腿
        hotHashMap.put("0", "00")//HOT_OFF  OFF--0
        hotHashMap.put("1", "01")//HOT_ALL 全开 1
        hotHashMap.put("2", "02")//HOT_DOWN 下  2
        hotHashMap.put("3", "03")//HOT_UP    上 3

        // There is no "0" entry, so only timer values "1" to "4" find a code.
        timerHashMap.put("1", "01")//15min
        timerHashMap.put("2", "02")//20min
        timerHashMap.put("3", "03")//25min
        timerHashMap.put("4", "04")//30min

        diyTagHashMap.put("0", "00")
        diyTagHashMap.put("1", "01")

        // Keys "1" to "6" only; QUERY_ALL's 07 has no entry here.
        queryHashMap.put("1", "01")
        queryHashMap.put("2", "02")
        queryHashMap.put("3", "03")
        queryHashMap.put("4", "04")
        queryHashMap.put("5", "05")
        queryHashMap.put("6", "06")
    }
}
