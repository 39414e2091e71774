/*
 * Holds fixed float constants and no logic: thirteen whole values from 25 to 80 and two fractions,
 * 0.82 and 0.97.
 */
package com.tormenix.tape.constant

object BodyLength {

    const val custom = 50f

    const val jian: Float = 80f

    const val xiong: Float = 70f

    const val yao: Float = 70f

    const val tun: Float = 70f

    const val yaotunbiGirl = 0.82f

    const val yaotunbiBoy = 0.97f

    const val fu: Float = 70f

    const val zuodatui = 50f

    const val youdatui = 50f

    const val zuobi = 25f

    const val youbi = 25f

    const val jin: Float = 35f

    const val zuoxiaotui = 50f

    const val youxiaotui = 50f

}
