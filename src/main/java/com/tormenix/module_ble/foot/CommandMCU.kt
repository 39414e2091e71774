package com.tormenix.module_ble.foot

//Header
const val MCU_Header_55 = 0x55.toByte()
/**
 * This wraps to -86 like Header_AA, so MCU frames open with the same 0x55, 0xAA pair as the foot
 * frames.
 */
const val MCU_Header_AA = 0xAA.toByte()

//Data_Start
const val MCU_Data_00: Byte = 0
/**
 * Values 0x00 to 0x04 fit a signed Byte as they are. The back-step 0xFB does not, so it is stored
 * as -5, and an unsigned Int read from a frame only matches it after masking with 0xFF.
 */
const val MCU_Data_01: Byte = 1
const val MCU_Data_02: Byte = 2
const val MCU_Data_03: Byte = 3
//0xFB 上一步
const val MCU_Data_FB: Byte = 0xFB.toByte()

/**
 * Only level five of command 0x12 and the fourth preset of 0x17 use 0x04. The other commands stop
 * at 0x03.
 */
const val MCU_Data_04: Byte = 4
//MCU_Command_0 Start
const val MCU_Command_10: Byte = 0x10
/**
 * For 0x10 to 0x15, each MCU command is the matching 0x90 to 0x95 opcode minus 0x80 and takes the
 * same value bytes. For example, 0x14 with 0x02 and 0x94 with 0x02 are both the back heating
 * frame.
 */
const val MCU_Command_11: Byte = 0x11
/**
 * Like 0x92, 0x12 takes 0x00 to keep the level and 0x01 to 0x04 for the listed levels.
 */
const val MCU_Command_12: Byte = 0x12
const val MCU_Command_13: Byte = 0x13
const val MCU_Command_14: Byte = 0x14
/**
 * 0x15 takes 0x01 to 0x03 for 15, 20 and 30 minutes, and has no 0x00. MCU_Advance_Back also uses
 * this command, with 0xFB.
 */
const val MCU_Command_15: Byte = 0x15
/**
 * 0x16 appears only with the back-step value 0xFB.
 */
const val MCU_Command_16: Byte = 0x16
/**
 * 0x17 selects one of four presets by the values 0x01 to 0x04.
 */
const val MCU_Command_17: Byte = 0x17
const val MCU_Command_18: Byte = 0x18
const val MCU_Command_19: Byte = 0x19
const val MCU_Command_1A: Byte = 0x1A
const val MCU_Command_1B: Byte = 0x1B
const val MCU_Command_1C: Byte = 0x1C
const val MCU_Command_1D: Byte = 0x1D


/**
 * MCU frames carry one length byte, so they are five bytes long: two header bytes, command, length
 * and value. CommandFoot frames are six bytes, because their length takes two bytes, 0x00 and
 * 0x01.
 */
const val MCU_Data_Length_0001: Byte = 0x01







//0x55, 0xAA, 0x10, 0x01, 0x00   --      关闭电源       --
val MCU_Shutdown_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_10, MCU_Data_Length_0001, MCU_Data_00)

//0x55, 0xAA, 0x10, 0x01, 0xFB,   回上一步   --  关闭电源   --
val MCU_Shutdown_Back = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_10, MCU_Data_Length_0001, MCU_Data_FB)

//0x55, 0xAA, 0x11, 0x01, 0x00,   关闭    --  气囊压力等级   --
val MCU_Air_Close_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_11, MCU_Data_Length_0001, MCU_Data_00)

//0x55, 0xAA, 0x11, 0x01, 0x01,   气囊压力等级ALL   --  气囊压力等级   --
val MCU_Air_All_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_11, MCU_Data_Length_0001, MCU_Data_01)

//0x55, 0xAA, 0x11, 0x01, 0x02,   气囊压力等级前   --  气囊压力等级   --
val MCU_Air_front_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_11, MCU_Data_Length_0001, MCU_Data_02)

//0x55, 0xAA, 0x11, 0x01, 0x03,   气囊压力等级后   --  气囊压力等级   --
val MCU_Air_Hind_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_11, MCU_Data_Length_0001, MCU_Data_03)

//0x55, 0xAA, 0x11, 0x01, 0xFB,   回上一步   --  气囊压力等级   --
val MCU_Air_Back = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_11, MCU_Data_Length_0001, MCU_Data_FB)

//0x55, 0xAA, 0x12, 0x01, 0x00,   关闭    --  气囊压力等级   --
val MCU_AirPower_Keep_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_12, MCU_Data_Length_0001, MCU_Data_00)

//0x55, 0xAA, 0x12, 0x01, 0x01,   2档    --  气囊压力等级   --
val MCU_AirPower_One_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_12, MCU_Data_Length_0001, MCU_Data_01)

//0x55, 0xAA, 0x12, 0x01, 0x02,   3档    --  气囊压力等级   --
val MCU_AirPower_Two_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_12, MCU_Data_Length_0001, MCU_Data_02)

//0x55, 0xAA, 0x12, 0x01, 0x03,   4档    --  气囊压力等级   --
val MCU_AirPower_Three_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_12, MCU_Data_Length_0001, MCU_Data_03)

//0x55, 0xAA, 0x12, 0x01, 0x04,   5档    --  气囊压力等级   --
val MCU_AirPower_Four_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_12, MCU_Data_Length_0001, MCU_Data_04)

//0x55, 0xAA, 0x12, 0x01, 0xFB,   回上一步   --  气囊压力等级   --
val MCU_AirPower_Back = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_12, MCU_Data_Length_0001, MCU_Data_FB)

//0x55, 0xAA, 0x13, 0x01, 0x00,   关闭    --  滚轮压力
val MCU_RollerPower_Close_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_13, MCU_Data_Length_0001, MCU_Data_00)

//0x55, 0xAA, 0x13, 0x01, 0x01,   低    --  滚轮压力
val MCU_RollerPower_One_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_13, MCU_Data_Length_0001, MCU_Data_01)

//0x55, 0xAA, 0x13, 0x01, 0x02,   中    --  滚轮压力
val MCU_RollerPower_Two_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_13, MCU_Data_Length_0001, MCU_Data_02)

//0x55, 0xAA, 0x13, 0x01, 0x03,   高    --  滚轮压力
val MCU_RollerPower_Three_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_13, MCU_Data_Length_0001, MCU_Data_03)

//0x55, 0xAA, 0x13, 0x01, 0xFB,   回上一步    --  滚轮压力
val MCU_RollerPower_Back = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_13, MCU_Data_Length_0001, MCU_Data_FB)

//0x55, 0xAA, 0x14, 0x01, 0x00,   关闭     --  足部加热
val MCU_Heat_Close_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_14, MCU_Data_Length_0001, MCU_Data_00)

//0x55, 0xAA, 0x14, 0x01, 0x01,    整脚    --  足部加热
val MCU_Heat_All_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_14, MCU_Data_Length_0001, MCU_Data_01)

//0x55, 0xAA, 0x14, 0x01, 0x02,   后跟脚心    --  足部加热
val MCU_Heat_Back_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_14, MCU_Data_Length_0001, MCU_Data_02)

//0x55, 0xAA, 0x14, 0x01, 0x03,   前掌  --  足部加热
val MCU_Heat_Bottom_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_14, MCU_Data_Length_0001, MCU_Data_03)

//0x55, 0xAA, 0x14, 0x01, 0xFB,   回上一步    --  足部加热
val MCU_Heat_Back = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_14, MCU_Data_Length_0001, MCU_Data_FB)

//0x55, 0xAA, 0x15, 0x01, 0x01,    15分钟    --  定时
val MCU_Time_15_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_15, MCU_Data_Length_0001, MCU_Data_01)

//0x55, 0xAA, 0x15, 0x01, 0x02,   20分钟    --  定时
val MCU_Time_20_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_15, MCU_Data_Length_0001, MCU_Data_02)

//0x55, 0xAA, 0x15, 0x01, 0x03,   30分钟    --  定时
val MCU_Time_30_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_15, MCU_Data_Length_0001, MCU_Data_03)

//0x55, 0xAA, 0x15, 0x01, 0xFB,    回上一步   --  定时
val MCU_Time_Back = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_15, MCU_Data_Length_0001, MCU_Data_FB)

//0x55, 0xAA, 0x16, 0x01, 0xFB,    回上一步   --  自定义、点指、预设... 倒计时
val MCU_CountDown_Back = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_16, MCU_Data_Length_0001, MCU_Data_FB)

//0x55, 0xAA, 0x17, 0x01, 0x01,     --  预设三合一
val MCU_Advance_01_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_17, MCU_Data_Length_0001, MCU_Data_01)

//0x55, 0xAA, 0x17, 0x01, 0x02,     --  预设洗头
val MCU_Advance_02_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_17, MCU_Data_Length_0001, MCU_Data_02)

//0x55, 0xAA, 0x17, 0x01, 0x03,     --  预设焙油
val MCU_Advance_03_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_17, MCU_Data_Length_0001, MCU_Data_03)

//0x55, 0xAA, 0x17, 0x01, 0x04,     --  预设泡脚
val MCU_Advance_04_Up = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_17, MCU_Data_Length_0001, MCU_Data_04)

//0x55, 0xAA, 0x15, 0x01, 0xFB,    返回3718界面  --  模式选择
val MCU_Advance_Back = byteArrayOf(MCU_Header_55, MCU_Header_AA, MCU_Command_15, MCU_Data_Length_0001, MCU_Data_FB)





//Data_Value
const val VALUE_FF: Byte = 0xFF.toByte()
