/*
 * A sleep point holding optional per-stage lengths; its helpers sum or count the stages, treating
 * a null length as zero.
 */
package com.tormenix.common.ui.customize.coordinate_charts.data

data class SleepReportPoint(
    val awakeLength: Int?,//停留在清醒阶段的秒数
    val remLength: Int?,//停留在REM睡眠阶段的秒数
    val coreLength: Int?,//停留在核心睡眠阶段的秒数
    val depthLength: Int?,//停留在深度睡眠阶段的秒数
    override val startTime: Long,
    override val endTime: Long
):IReportPointData{

    /**
     * Always 0f, so any sleep value must be taken from the stage lengths.
     */
    override val  mainValue:Float
        get() = 0f

    fun getTotalValue():Int{
        return (remLength?:0)+(coreLength?:0)+(depthLength?:0)+(awakeLength?:0)
    }

    /**
     * Same sum as getTotalValue, but without the awake seconds.
     */
    fun getTotalValueWithoutAwake():Int{
        return (remLength ?: 0) + (coreLength ?: 0) + (depthLength ?: 0)
    }

    /**
     * Counts the stages whose length is above zero: awake null, rem 600, core 0 and deep 1200 give
     * 2.
     */
    fun getValidNum() :Int{
        var result = if (awakeLength?:0>0) 1 else 0
        result += if (remLength?:0>0) 1 else 0
        result += if (coreLength?:0>0) 1 else 0
        result += if (depthLength?:0>0) 1 else 0
        return result
    }
}
