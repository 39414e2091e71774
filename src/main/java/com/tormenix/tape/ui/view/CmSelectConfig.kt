package com.tormenix.tape.ui.view

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Works in tenths of a centimetre: current is multiplied by ten, so 170.5 cm becomes position
 * 1705, and positions run from 0 to 2400.
 */
class CmSelectConfig(current: Float, isInit : Boolean = false) : SelectConfig(0.1f, current * 10, 0, 2400, "cm",  isInit) {
    /**
     * Builds the BigDecimal from unit's string so a float such as 0.1 stays exact; with unit 0.1,
     * position 1753 gives "175.3".
     */
    override fun getRealValue(scaleNum : Float) : String =
        BigDecimal(unit.toString()).multiply(BigDecimal(scaleNum.toDouble())).setScale(1, RoundingMode.HALF_DOWN).toString()
    /**
     * With unit 0.1, position 100 gives "10", for the scale label.
     */
    override fun getScaleValue(scaleNum : Int) : String =
         (scaleNum * unit).roundToInt().toString()

    override fun getScaleCount() : Int {
      return max - min
    }

    override fun getIsInit(): Boolean {
        return isInit
    }
}
