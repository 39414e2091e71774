/*
 * A chart point carrying two values over one time span, with helpers returning the larger and the
 * smaller.
 */
package com.tormenix.common.ui.customize.coordinate_charts.data

import kotlin.math.max
import kotlin.math.min

//血压 血氧类型
data class PairReportPoint(
    override val mainValue:Float,
    val subValue:Float,
    override val startTime: Long,
    override val endTime: Long
):IReportPointData {

    /**
     * The result does not depend on order: main 80 and sub 120 give 120 here, and getMinValue
     * gives 80.
     */
    fun getMaxValue():Float{
        return max(mainValue, subValue)
    }

    fun getMinValue():Float{
        return min(mainValue, subValue)
    }

}
