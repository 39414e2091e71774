/*
 * Holds fixed float values under the same names used in BodyName, plus one ratio with separate Boy
 * and Girl values.
 */
package com.tormenix.module

object BodyLength {
    const val jin = 35f
    const val jian = 80f
    const val xiong = 70f
    const val yao = 70f
    const val fu = 70f
    const val tun = 70f
    const val zuobi = 25f
    const val youbi = 25f
    const val zuodatui = 50f
    const val youdatui = 50f
    const val zuoxiaotui = 50f
    const val youxiaotui = 50f
    const val custom = 50f

    const val yaotunbiBoy = 0.97f
    const val yaotunbiGirl = 0.82f
}
