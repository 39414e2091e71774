/*
 * Ruler configuration in tenths of an inch: current is multiplied by 10 and scale positions run
 * from 0 to 944. getRealValue gives 0.1 times a position to two decimals, so 123 yields "12.30".
 * getScaleValue rounds to whole inches, so 944 yields "94".
 */
package com.tormenix.tape.ui.view

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class InchSelectConfig(
    current: Float,
    isInit: Boolean = false,
) : SelectConfig(
    0.1f,
    current * 10,
    0,
    944,
    "inch",
    isInit,
) {
    override fun getRealValue(scaleNum: Float): String {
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
