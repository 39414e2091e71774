/*
 * Holds the string keys for the body measurement sites. The five numbered custom keys sit beside
 * the plain custom key as separate slots. These are compile-time constants, so callers inline the
 * string values.
 */
package com.tormenix.tape.constant

object BodyName {
    const val xiong = "chest"
    const val yao = "waist"
    const val yaotunbi = "whr"
    const val fu = "abdomen"
    const val tun = "hip"
    const val youbi = "right_arm"
    const val zuobi = "left_arm"
    const val youdatui = "right_thigh"
    const val zuodatui = "left_thigh"
    const val jin = "neck"
    const val jian = "shoulder"
    const val youxiaotui = "right_calf"
    const val zuoxiaotui = "left_calf"
    const val custom = "custom"
    const val custom1 = "custom1"
    const val custom2 = "custom2"
    const val custom3 = "custom3"
    const val custom4 = "custom4"
    const val custom5 = "custom5"
}
