/*
 * Maps each body-part key to its string identifier and gathers the standard keys into one ordered
 * list.
 */
package com.tormenix.module

object BodyName {
    const val jin = "neck"
    const val jian = "shoulder"
    const val xiong = "chest"
    const val yao = "waist"
    const val fu = "abdomen"
    const val tun = "hip"
    const val zuobi = "left_arm"
    const val youbi = "right_arm"
    const val zuodatui = "left_thigh"
    const val youdatui = "right_thigh"
    const val zuoxiaotui = "left_calf"
    const val youxiaotui = "right_calf"
    const val yaotunbi = "whr"

    /**
     * Follows the declaration order above, with yaotunbi last; the custom keys declared below are
     * not part of this list.
     */
    val AllBodyName = listOf(
        jin,
        jian,
        xiong,
        yao,
        fu,
        tun,
        zuobi,
        youbi,
        zuodatui,
        youdatui,
        zuoxiaotui,
        youxiaotui,
        yaotunbi
    )

    const val custom = "custom"
    const val custom1 = "custom1"
    const val custom2 = "custom2"
    const val custom3 = "custom3"
    const val custom4 = "custom4"
    const val custom5 = "custom5"
}
