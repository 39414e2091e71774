/*
 * Describes the range, default, colour, unit and text formatting that a ScaleScrollView reads to
 * position and label its ticks.
 */
package com.tormenix.common.view.scrollView

interface ScrollConfig {
    fun getMax(): Int
    fun getMin():Int
    fun getDefaultValue():Int
    val selectedColor: Int
    fun getUnit():String
    //把当前精度下的小数转换为原值对应的整型
    fun getRealValue(currentValue: Float): String
    //把精度下的小数转换为原值对应的整型
    fun getRealScale(scaleNum:Int): String?
    //更新最小值
    fun updateMinValue(minValue:Int)
    //更新最大值
    fun updateMaxValue(maxValue:Int)
    //设置默认值
    fun updateDefaultValue(originValue:Int)
    fun getNumberOfDivision():Int = 10
    fun showCenterLine() = true
}
