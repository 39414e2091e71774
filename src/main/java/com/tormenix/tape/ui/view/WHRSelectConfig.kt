/*
 * Scale configuration for a ratio picker: the ratio is multiplied by 10 for the base class and
 * scale numbers are turned back into values through unit.
 */
package com.tormenix.tape.ui.view

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class WHRSelectConfig(
    current: Float,
    isInit: Boolean = false
) : SelectConfig(0.1f, current * 10, 0, 100, "", isInit) {

    override fun getScaleCount(): Int = max - min

    override fun getRealValue(scaleNum: Float): String {
        // BigDecimal of unit's string avoids float noise; e.g. unit 0.1 and scaleNum 8.5 give 0.85
        // at two decimals.
        return BigDecimal(unit.toString()).multiply(BigDecimal(scaleNum.toDouble())).setScale(2, RoundingMode.HALF_DOWN).toString()
    }

    override fun getScaleValue(scaleNum: Int): String =(unit * scaleNum).roundToInt().toString()

    override fun getIsInit(): Boolean = isInit

}
