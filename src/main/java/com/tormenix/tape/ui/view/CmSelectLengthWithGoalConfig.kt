/*
 * Same tenth-of-a-centimetre scale as the plain centimetre config, with a goal value and a scroll
 * switch added.
 */
package com.tormenix.tape.ui.view

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class CmSelectLengthWithGoalConfig(
    current: Float,
    goal: Float = 0f,
    canScroll: Boolean = true,
    isInit : Boolean = false
) : SelectLengthWithGoalConfig(0.1f, current * 10, goal * 10, 0, 2400, "cm", canScroll, isInit) {

    /**
     * Rounds to one decimal first, then converts to Float, so 175.3 comes back as the nearest
     * float to 175.3.
     */
    override fun getRealValue(scaleNum: Float): Float {
    return BigDecimal(unit.toString()).multiply(BigDecimal(scaleNum.toDouble()))
        .setScale(1, RoundingMode.HALF_DOWN).toFloat()
        }
    override fun getRealValueStr(scaleNum: Float): String {
        return BigDecimal(unit.toString()).multiply(BigDecimal(scaleNum.toDouble()))
            .setScale(1, RoundingMode.HALF_DOWN).toString()
    }

    override fun getScaleValue(scaleNum: Int): String =
        (scaleNum * unit).roundToInt().toString()
    override fun getScaleCount(): Int {
        return max - min
    }

    override fun getIsInit(): Boolean = isInit

}
