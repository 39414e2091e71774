/*
 * Groups Float compile-time constants in one object: thirteen values lie between 25 and 80, and
 * the last two are fractions below one.
 */
package com.tormenix.login.constant

object BodyLength {
    const val yao = 70f
    const val tun = 70f
    const val xiong = 70f

    const val zuobi = 25f
    const val youbi = 25f
    const val custom = 70f
    const val zuodatui = 50f
    const val youdatui = 50f

    const val zuoxiaotui = 50f
    const val youxiaotui = 50f
    const val jin = 35f
    const val jian = 80f
    const val fu = 70f

    const val yaotunbiBoy = 0.97f
    const val yaotunbiGirl = 0.82f
}
