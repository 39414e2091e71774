/*
 * Supplies weight numbers: a weight range from height, region and gender using a BMI-style factor,
 * and fixed minimum and maximum pairs for each weight unit code.
 */
package com.tormenix.module_eightelectrode.utils

import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.utils.BigDecimalUtil

object DataAssembleUtil {

    /**
     * 根据身高、地区和性别计算体重区间（下限，上限）
     * @param height 身高
     * @param areaStr 地区
     * @param gender 性别，0 为女性
     */
    fun getInterval(
        height: Float,
        areaStr: String,
        gender: Int
    ): Pair<Float, Float> {
        val isAsia = UserAreaUtils.isAsia(areaStr)
        // The factor is 21 for Asian women, 21.5 for other women and 22 for any gender other than
        // 0.
        val index: Float = if (isAsia) {
            if (gender == 0) 21f else 22f
        } else {
            if (gender == 0) 21.5f else 22f
        }
        // Converts height in cm to metres with two decimals. For example, 170 for an Asian male
        // gives 1.70²×22 ≈ 63.58, so the range is about 54.04 to 73.12.
        val roundToInt1 = BigDecimalUtil.getTwoScale(height / 100f).toFloat()
        val roundToInt = (roundToInt1 * roundToInt1 * index).toDouble()

        val bottom = BigDecimalUtil.getTwoScale(roundToInt * 0.85).toFloat()
        val top = BigDecimalUtil.getTwoScale(roundToInt * 1.15).toFloat()


        return Pair(bottom,top)
    }

    /**
     * Codes 3 and 4 share a pair, and an unknown code falls back to the code 1 pair.
     */
    fun getInitialMaxMinValue(weightUnit:Int):Pair<Int,Int>{
        return when(weightUnit){
            1 -> Pair(100, 2100)
            2 -> Pair(220, 4650)
            3 -> Pair(20, 330)
            4 -> Pair(20, 330)
            else -> Pair(100, 2100)
        }
    }

    /**
     * Each pair is wider than the matching initial pair, for example 50–2200 against 100–2100 for
     * code 1.
     */
    fun getMaxMinValue(weightUnit: Int):Pair<Int, Int>{
        return when (weightUnit) {
            1 -> Pair(50, 2200)
            2 -> Pair(110, 4850)
            3 -> Pair(10, 350)
            4 -> Pair(10, 350)
            else -> Pair(50, 2200)
        }
    }



}
