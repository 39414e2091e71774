/*
 * Holds one colour-light setting for the scale. Its setting type is fixed at construction and its
 * other fields can change. Reading setColorSelected or colorSelected packs the colour fields into
 * a new ColorSelected. Assigning one unpacks it into the fields and then derives functionId from
 * setType, so functionId reflects the last assignment.
 */
package com.tormenix.module_ble.bodyfat

data class ColorfulScaleSetting(
    /**
     * 入参类型
     */
    val setType: Int,
    /**
     * 功能类型, 可不传, 根据SetType设置
     */
    var functionId: Int = 0,
    /**
     * 配色方案
     */
    var describeId: Int = 0,

    /**
     * 渐变
     */
    var colorMode: Int = 0,
    /**
     * 亮灭
     */
    var enable: Int = 0,

    /**
     * 闪烁
     */
    var flashMode: Int = 0,

    /**
     * 闪烁频次
     */
    var flashRate: Int = 0,

    var type: Int = 1,  //1、单色、2、双色、3、3色
    val colors: MutableList<Int> = mutableListOf(), // 类型列表
    var alarmList: MutableList<Alarm>? = ArrayList()
) {
    val setColorSelected: ColorSelected
        get() {
            return ColorSelected(describeId, colorMode, flashMode, flashRate, enable, colors)
        }

    /** The same colour choice under the name the user-sync and connect functions use. */
    var colorSelected: ColorSelected
        get() = setColorSelected
        /**
         * JvmName is needed because the default JVM setter name would clash with the
         * setColorSelected function below.
         */
        @JvmName("assignColorSelected") set(value) = setColorSelected(value)

    fun setColorSelected(colorSelected: ColorSelected) {
        describeId = colorSelected.describeId
        this.enable = colorSelected.enable
        this.flashMode = colorSelected.flashMode
        this.flashRate = colorSelected.flashRate
        this.colorMode = colorSelected.colorMode
        // The colours are copied before clearing so they survive when the incoming list is this
        // very list. Null colours leave the list empty.
        val newColors = colorSelected.colors?.toList()
        this.colors.clear()
        newColors?.let {
            this.colors.addAll(it)
        }
        // functionId is derived from the setting type
        when (ColorfulScaleSettingType.getColorfulScaleSettingType(setType)) {
            // Type 6 (Guide) and unknown types resolve to null and keep the current functionId.
            ColorfulScaleSettingType.MeasuringColor -> {
                functionId = if (colorSelected.isSingleColor()) {
                    2
                } else {
                    3
                }
            }

            ColorfulScaleSettingType.JudgementSwitch -> {
                functionId = 7
            }

            ColorfulScaleSettingType.VoiceControl -> {
                functionId = 5
            }

            ColorfulScaleSettingType.Reminder -> {
                functionId = 4
            }

            ColorfulScaleSettingType.AmbientLight -> {
                functionId = 6
            }

            else -> {
            }
        }

    }
}
