/*
 * Inch ruler with a goal, counted in tenths of an inch: current and goal are multiplied by 10, and
 * positions span 0 to 950. Both real-value methods multiply the position by a BigDecimal built
 * from the string form of unit, so 0.1 stays exact, and then round HALF_DOWN to two decimals. For
 * position 57, getRealValue gives 5.7f and getRealValueStr gives "5.70"; getScaleValue(950) gives
 * "95".
 */
package com.tormenix.tape.ui.view

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class InchSelectLengthWithGoalConfig(
    current: Float,
    goal: Float = 0f,
    canScroll: Boolean = true,
    isInit: Boolean = false,
) : SelectLengthWithGoalConfig(
    0.1f,
    current * 10,
    goal * 10,
    0,
    950,
    "inch",
    canScroll,
    isInit
) {
    override fun getRealValue(scaleNum: Float): Float {
        return BigDecimal(unit.toString()).multiply(BigDecimal(scaleNum.toDouble()))
            .setScale(2, RoundingMode.HALF_DOWN).toFloat()
    }

    override fun getRealValueStr(scaleNum: Float): String {
        return BigDecimal(unit.toString()).multiply(BigDecimal(scaleNum.toDouble()))
            .setScale(2, RoundingMode.HALF_DOWN).toString()
    }

    override fun getScaleValue(scaleNum: Int): String {
        return (scaleNum * unit).roundToInt().toString()
    }

    override fun getScaleCount(): Int {
        return max - min
    }

    override fun getIsInit(): Boolean {
        return isInit
    }
}
