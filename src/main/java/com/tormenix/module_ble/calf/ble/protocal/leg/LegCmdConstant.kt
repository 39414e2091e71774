/*
 * Holds the hex-string codes of the leg device protocol: command bytes the app sends (A0 to AC),
 * codes the device reports (20 to 2D), value codes for each setting, BLE service and
 * characteristic identifiers, and maps from app-side values to data hex. The maps are public
 * mutable HashMaps filled in the init block when the object is first used. LegCmdBuilder reads the
 * switch, airbag strength, hot and timer maps, so changing one of their entries changes what is
 * sent.
 */
package com.tormenix.module_ble.calf.ble.protocal.leg

object LegCmdConstant {
  const val SWITCH_OFF = "00"
  const val SWITCH_ON = "01"
  /**
   * All three charge states share 04, so these constants cannot tell a reported charge byte apart;
   * chargeHashMap also maps 0 to 2 onto the same 04.
   */
  const val CHARGE_COMPLETE = "04"
  const val CHARGE_ING = "04"
  const val CHARGE_NO = "04"
  const val AIRBAGMODE_M1 = "01"
  const val AIRBAGMODE_M2 = "02"
  const val AIRBAGMODE_M3 = "03"
  const val AIRBAGSTRENGTH_L  = "01"
  const val AIRBAGSTRENGTH_M  = "02"
  const val AIRBAGSTRENGTH_H  = "03"
  const val HOT_OFF  = "00"
  const val HOT_ON  = "01"
  /**
   * The timer codes count up from 01 for the four durations, and timerHashMap selects them with
   * the keys 1 to 4.
   */
  const val TIME_15  = "01"
  const val TIME_20  = "02"
  const val TIME_25  = "03"
  const val TIME_30  = "04"
  /**
   * The power codes run from 00 to 04 in rising bands, and powerHashMap maps 0 to 4 onto them one
   * to one.
   */
  const val POWER_0_10  = "00"
  const val POWER_10_30  = "01"
  const val POWER_30_50  = "02"
  const val POWER_50_70  = "03"
  const val POWER_70_100  = "04"
  const val DIY_TAGGED_NO  = "00"
  const val DIY_TAGGED_YES  = "01"
  /**
   * QUERY_ALL is 0A, one past the single-item codes 01 to 09 that queryHashMap keys as 1 to 9.
   */
  const val QUERY_ALL = "0A"
  const val QUERY_SWITCH  = "01"
  const val QUERY_COMBINE_TAGGED  = "02"
  const val QUERY_POWER  = "03"
  const val QUERY_CHARGE  = "04"
  const val QUERY_DIY_TAGGED  = "05"
  const val QUERY_DIY_SINGLE_ARR  = "06"
  const val QUERY_MODE_ARR  = "07"
  const val QUERY_TIMER  = "08"
  const val QUERY_COUNTDOWN_TIME  = "09"

  /**
   * Short 16-bit identifiers written as four hex digits: one service with a write characteristic
   * and a notify characteristic.
   */
  const val SERVICE_UUID = "1A10"
  const val CHARACTER_WRITE = "1A11"
  const val CHARACTER_NOTIFY = "1A12"
  /**
   *  APP下发全部控制命令
   */
  const val CMD_Switch = "A0"
  const val CMD_AirbagMode = "A1"
  const val CMD_AirbagStrength = "A2"
  const val CMD_Hot = "A3"
  const val CMD_Timer = "A4"
  /**
   *  APP下发DIY设置
   */
  const val CMD_Diy_Tagged = "A8"
  const val CMD_Diy_Arr = "A9"
  /**
   *  APP下发查询
   */
  const val CMD_QUERY = "AB"
  /**
   * Its data carries four fields: mode, strength, heating and timing.
   */
  const val CMD_MODE_ARR = "AC"

  /**
   *  设备上报部分查询--开关  状态
   */
  const val CMD_Switch_Rec = "20"
  const val CMD_AirbagMode_Rec = "21"
  const val CMD_AirbagStrength_Rec = "22"
  const val CMD_Hot_Rec = "23"
  const val CMD_CountDown_Rec = "25"
  const val CMD_Power_Rec = "26"
  const val CMD_Charge_Rec = "27"
  const val CMD_Diy_Tagged_Rec = "28"
  /**
   * This constant and the next one are both 2A, so a frame with 2A matches either one.
   */
  const val CMD_Diy_Arr_Rec = "2A"
  const val CMD_Diy_Current_Rec = "2A"
  const val CMD_MODE_ARR_Rec = "2C"
  const val CMD_CombineTag_Rec = "2D"




  /**
   * The keys are the text of app values, so a lookup with a value that is not a String finds
   * nothing.
   */
  var switchHashMap: HashMap<String, String> = HashMap<String, String>()
  var AirbagModeHashMap: HashMap<String, String> = HashMap<String, String>()
  var hotHashMap: HashMap<String, String> = HashMap<String, String>()
  var airbagStrengthHashMap: HashMap<String, String> = HashMap<String, String>()
  var timerHashMap: HashMap<String, String> = HashMap<String, String>()
  var diyTagHashMap: HashMap<String, String> = HashMap<String, String>()
  var queryHashMap: HashMap<String, String> = HashMap<String, String>()
  var chargeHashMap: HashMap<String, String> = HashMap<String, String>()
  var powerHashMap: HashMap<String, String> = HashMap<String, String>()


  init {
    // These keys are Boolean text, which matches the result of value.toString() on true or false
    // in LegCmdBuilder.
    switchHashMap["false"] = "00"
    switchHashMap["true"] =  "01"
    AirbagModeHashMap["1"] = AIRBAGMODE_M1
    AirbagModeHashMap["2"] = AIRBAGMODE_M2
    AirbagModeHashMap["3"] = AIRBAGMODE_M3
    airbagStrengthHashMap["1"] = AIRBAGSTRENGTH_L
    airbagStrengthHashMap["2"] = AIRBAGSTRENGTH_M
    airbagStrengthHashMap["3"] = AIRBAGSTRENGTH_H
    hotHashMap["false"] = "00"
    hotHashMap["true"] =  "01"
    timerHashMap["1"] = TIME_15
    timerHashMap["2"] = TIME_20
    timerHashMap["3"] = TIME_25
    timerHashMap["4"] = TIME_30

    powerHashMap["0"] = "00"
    powerHashMap["1"] =  "01"
    powerHashMap["2"] =  "02"
    powerHashMap["3"] =  "03"
    powerHashMap["4"] =  "04"
    chargeHashMap["0"] = "04"
    chargeHashMap["1"] =  "04"
    chargeHashMap["2"] =  "04"
    diyTagHashMap["0"] = DIY_TAGGED_NO
    diyTagHashMap["1"] = DIY_TAGGED_YES
    queryHashMap["1"] = QUERY_SWITCH
    queryHashMap["2"] = QUERY_COMBINE_TAGGED
    queryHashMap["3"] = QUERY_POWER
    queryHashMap["4"] = QUERY_CHARGE
    queryHashMap["5"] = QUERY_DIY_TAGGED
    queryHashMap["6"] =  QUERY_DIY_SINGLE_ARR
    queryHashMap["7"] =  QUERY_MODE_ARR
    queryHashMap["8"] =  QUERY_TIMER
    queryHashMap["9"] =  QUERY_COUNTDOWN_TIME




  }



}
