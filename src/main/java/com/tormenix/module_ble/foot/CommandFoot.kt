/*
 * Holds the fixed frames the app writes to the foot device over BLE. Each frame is a ByteArray
 * built once when the file loads. Every frame starts with 0x55 0xAA, then a command byte from the
 * Data_9x constants, then 0x00 0x01, which reads as a big-endian length of one, then that single
 * setting byte. The 0x99 frame instead stops after 0x00 0x0A and carries no payload. The Data_
 * constants are declared below the arrays, but as const they are inlined at compile time, so the
 * order does not matter. The arrays are shared and mutable, so a caller that edits one changes it
 * for every later send.
 */
package com.tormenix.module_ble.foot

//Header
const val Header_55 = 0x55.toByte()
/**
 * 0xAA is 170, which is above the Byte maximum of 127, so toByte wraps it to -86; the bit pattern
 * sent is still 0xAA. Header_55 fits in a Byte without wrapping.
 */
const val Header_AA = 0xAA.toByte()

//UUID
const val ServiceUUID = "1A10"
/**
 * These identifiers are kept as bare four-digit hex strings, not UUID objects, and the three
 * differ only in their last digit.
 */
const val WriteUUID = "1A11"
const val NotifyUUID = "1A12"



//////******************************打开指令*****************************
/**
 * cmd   length   type-05  (settings)+content
 */

//0x90 关闭电源
val OpenFootDeviceShutDown = byteArrayOf(Header_55, Header_AA, Data_90, 0x00, 0x01, 0x00)
//0x98 恢复出厂设置并开机
val OpenFootDeviceBootUp = byteArrayOf(Header_55, Header_AA, Data_98, 0x00, 0x01, 0x01)
//0x91 气囊按摩
val OpenFootAirbagClose = byteArrayOf(Header_55, Header_AA, Data_91, 0x00, 0x01, 0x00)
/**
 * The last byte picks the airbag zone: 0x01 is front and back, 0x02 is front only and 0x03 is back
 * only. The 0x00 frame above turns the airbags off.
 */
val OpenFootAirbagFrontBack = byteArrayOf(Header_55, Header_AA, Data_91, 0x00, 0x01, 0x01)
val OpenFootAirbagFront = byteArrayOf(Header_55, Header_AA, Data_91, 0x00, 0x01, 0x02)
val OpenFootAirbagBack = byteArrayOf(Header_55, Header_AA, Data_91, 0x00, 0x01, 0x03)
//0x92 气囊压力等级
val OpenFootAirbagStrengthSave = byteArrayOf(Header_55, Header_AA, Data_92, 0x00, 0x01, 0x00)
/**
 * Levels 0x01 through 0x04 differ from the 0x00 frame above only in their last byte.
 */
val OpenFootAirbagStrengthOne = byteArrayOf(Header_55, Header_AA, Data_92, 0x00, 0x01, 0x01)
val OpenFootAirbagStrengthTwo = byteArrayOf(Header_55, Header_AA, Data_92, 0x00, 0x01, 0x02)
val OpenFootAirbagStrengthThree = byteArrayOf(Header_55, Header_AA, Data_92, 0x00, 0x01, 0x03)
val OpenFootAirbagStrengthFour = byteArrayOf(Header_55, Header_AA, Data_92, 0x00, 0x01, 0x04)
//0x93 滚轮按摩
val OpenFootRollingClose = byteArrayOf(Header_55, Header_AA, Data_93, 0x00, 0x01, 0x00)
/**
 * Roller steps are encoded as low 0x01, middle 0x02 and high 0x03.
 */
val OpenFootRollingLow = byteArrayOf(Header_55, Header_AA, Data_93, 0x00, 0x01, 0x01)
val OpenFootRollingMiddle = byteArrayOf(Header_55, Header_AA, Data_93, 0x00, 0x01, 0x02)
val OpenFootRollingHigh = byteArrayOf(Header_55, Header_AA, Data_93, 0x00, 0x01, 0x03)
//0x94 足部加热
val OpenFootHeatingClose = byteArrayOf(Header_55, Header_AA, Data_94, 0x00, 0x01, 0x00)
/**
 * The heating zone byte is 0x01 for the whole foot, 0x02 for the back and 0x03 for the bottom.
 */
val OpenFootHeatingAll = byteArrayOf(Header_55, Header_AA, Data_94, 0x00, 0x01, 0x01)
val OpenFootHeatingBack = byteArrayOf(Header_55, Header_AA, Data_94, 0x00, 0x01, 0x02)
val OpenFootHeatingBottom = byteArrayOf(Header_55, Header_AA, Data_94, 0x00, 0x01, 0x03)
//0x95 定时计时
val OpenFootTiming15 = byteArrayOf(Header_55, Header_AA,  Data_95, 0x00, 0x01, 0x01)
/**
 * The timer byte is an index, not a count of minutes: 20 minutes is sent as 0x02, not 0x14. No
 * 0x00 frame exists for this command.
 */
val OpenFootTiming20 = byteArrayOf(Header_55, Header_AA,  Data_95, 0x00, 0x01, 0x02)
val OpenFootTiming30 = byteArrayOf(Header_55, Header_AA, Data_95, 0x00, 0x01, 0x03)
//0x97 模式按钮(预设就是啥也都关了是按钮设置为暂停，也就是当成关闭处理，*所以这里实际上不存在00)
val OpenFootModelFootMassage = byteArrayOf(Header_55, Header_AA, Data_97, 0x00, 0x01, 0x01)
/**
 * Mode bytes run from 0x01 to 0x04 under command 0x97.
 */
val OpenFootModelFootSoothing = byteArrayOf(Header_55, Header_AA, Data_97, 0x00, 0x01, 0x02)
val OpenFootModelCalfMassage = byteArrayOf(Header_55, Header_AA, Data_97, 0x00, 0x01, 0x03)
val OpenFootModelCalfStrong = byteArrayOf(Header_55, Header_AA, Data_97, 0x00, 0x01, 0x04)
//0x99 MCU指令下发
val OpenFootModelDIY = byteArrayOf(Header_55, Header_AA, Data_99, 0x00, 0x0A)
//0x9A 设置工作状态上报周期
val OpenFootReportWork = byteArrayOf(Header_55, Header_AA, Data_9A, 0x00, 0x01, 0x01)
//0x9B MCU指令下发退出预设
val OpenFootQuitPreset = byteArrayOf(Header_55, Header_AA, Data_9B, 0x00, 0x01, 0x01)
//0x9C MCU指令下发退出自定义
val OpenFootQuitDiy = byteArrayOf(Header_55, Header_AA, Data_9C, 0x00, 0x01, 0x01)


//////******************************数据指令*****************************

//0x00
const val Data_00: Byte = 0
//0x01
const val Data_01: Byte = 1
//0x02
const val Data_02: Byte = 2
//0x03
const val Data_03: Byte = 3
//0x04
const val Data_04: Byte = 4
//0x05
const val Data_05: Byte = 5
//0x06
const val Data_06: Byte = 6
//0x07
const val Data_07: Byte = 7
//0x08
const val Data_08: Byte = 8
//0x09
const val Data_09: Byte = 9
//0x0A
const val Data_0A: Byte = 0x0A
//0x0B
const val Data_0B: Byte = 0x0B
//0x0C
const val Data_0C: Byte = 0x0C
//0x0D
const val Data_0D: Byte = 0x0D
//0x0E
const val Data_0E: Byte = 0x0E
//0x0F
const val Data_0F: Byte = 0x0F
//0x90  关机
const val Data_90 = 0x90.toByte()
//0x91  气囊按摩
const val Data_91 = 0x91.toByte()
//0x92  气囊压力等级
const val Data_92 = 0x92.toByte()
//0x93  滚轮压力等级
const val Data_93 = 0x93.toByte()
//0x94  足部加热
const val Data_94 = 0x94.toByte()
//0x95  定时时间
const val Data_95 = 0x95.toByte()
//0x97  足部按摩
const val Data_97 = 0x97.toByte()
//0x98  恢复出厂设置并开机
const val Data_98 = 0x98.toByte()
//0x99  MCU指令下发
const val Data_99 = 0x99.toByte()
//0x9A  设置工作状态上报周期
const val Data_9A = 0x9A.toByte()
//0x9B  MCU指令下发退出预设
const val Data_9B = 0x9B.toByte()
//0x9C  MCU指令下发退出自定义
const val Data_9C = 0x9C.toByte()
//0x9D  灯光模式设定
const val Data_9D = 0x9D.toByte()
