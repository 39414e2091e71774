/*
 * Summarizes recorded treadmill sessions. It reduces the point lists of a TreadmillChartBean to a
 * maximum or an average string, and the entries of a SpeedAllocationChartBean to an average pace.
 * Heart rate and stride averages skip zero points, while gradient and speed averages drop the
 * final point. Pace averages are converted to seconds and back through TimeUtil.
 * optimizeUploadingHeartRateData parses heart rate JSON, thins long series, recomputes their
 * average with the same zero-skipping rule and serializes them again.
 */
package com.tormenix.module_running_machine.utils

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.module_running_machine.bean.SpeedAllocationBean
import com.tormenix.module_running_machine.bean.SpeedAllocationChartBean
import com.tormenix.module_running_machine.bean.TreadmillChartBean

object MovementUtils {
    /*获取记录里面的打点的最大值*/
    fun getMaxGradient(averageGradient: TreadmillChartBean): Int {
        // Starts at 0, so an empty series or one with only negative values returns 0. The loop
        // runs over xAxis indices, so yAxis must have at least as many entries as xAxis.
        var max = 0;
        for (j in averageGradient.xAxis.indices) {
            if (max < averageGradient.yAxis[j].toInt()) {
                max = averageGradient.yAxis[j].toInt()
            }
        }
        return max
    }

    /*获取记录里面的打点的平均心率*/
    fun getAverageHeartRate(averageHeartRate: TreadmillChartBean): String {
        var sum = 0
        var count = 0
        for (j in averageHeartRate.xAxis.indices) {
            if (averageHeartRate.yAxis[j].toInt() == 0) {
                continue
            }
            count += 1//有效点的数量
            sum += averageHeartRate.yAxis[j].toInt();
        }
        // Integer division truncates: values 0, 120 and 131 give count 2, sum 251 and "125". A
        // series of only zeros gives "0".
        return if (count == 0) "0" else "${sum / count}"
    }

    /*获取记录里面的打点的平均步频*/
    fun getAverageStrideFrequency(averageStrideFrequency: TreadmillChartBean): String {
        var sum = 0
        var count = 0
        for (j in averageStrideFrequency.xAxis.indices) {
            if (averageStrideFrequency.yAxis[j].toInt() == 0) {
                continue
            }
            count += 1//有效点的数量
            sum += averageStrideFrequency.yAxis[j].toInt();
        }
        // Stride frequency uses the same zero-skipping, truncating average as heart rate.
        return if (count == 0) "0" else "${sum / count}"
    }

    /*计算记录里面的打点的平均坡度，排除最后一项，如果只有一项，则面对为0*/
    fun getAverageGradient(averageGradient: TreadmillChartBean): String {
        // The last point is left out of both the sum and the divisor: 2, 4, 9 gives count 2, sum 6
        // and 3.0, which is passed to Utils.retain with 1. An empty or single-point series yields
        // "0".
        val count = averageGradient.yAxis.size - 1;
        if (count <= 0) {
            return "0"
        }

        var sum = 0
        for (j in averageGradient.yAxis.indices) {
            if (j == count) {
                continue
            }
            sum += averageGradient.yAxis[j].toInt();
        }
        return Utils.retain(1, "${sum.toFloat() / count}")
    }

    /*计算记录里面的打点的平均速度，排除最后一项，如果只有一项，则面对为0*/
    fun getAverageSpeed(averageSpeed: TreadmillChartBean): String {
        val count = averageSpeed.yAxis.size - 1;
        if (count <= 0) {
            return "0"
        } else {
            var sum = 0f
            for (j in averageSpeed.yAxis.indices) {
                if (j == count) {
                    continue
                }
                // Summed as floats, so fractional speeds keep their decimals, unlike the integer
                // sum in getAverageGradient.
                sum += averageSpeed.yAxis[j].toFloat();
            }
            return Utils.retain(1, "${sum / count}")
        }
    }

    /*计算运动期间的平均配速km*/
    fun getAverageMinKm(speedAllocationBeanKm: SpeedAllocationChartBean): String {
        var sum = 0
        for (j in speedAllocationBeanKm.speedAllocationBean) {
            sum += TimeUtil.minKmToSeconds(j.speedAllocation)
        }
        // Each pace string is turned into seconds, the seconds are averaged with integer division,
        // and the result is turned back into a pace string. An empty list returns a fixed zero
        // pace.
        return if (speedAllocationBeanKm.speedAllocationBean.size == 0) {
            "0’00”"
        } else {
            TimeUtil.secondsToMinKm(sum / speedAllocationBeanKm.speedAllocationBean.size);
        }
    }

    /*计算运动期间的平均配速mi*/
    fun getAverageMinMi(speedAllocationBeanMi: SpeedAllocationChartBean): String {
        var sum = 0
        for (j in speedAllocationBeanMi.speedAllocationBean) {
            sum += TimeUtil.minKmToSeconds(j.speedAllocation)
        }
        return if (speedAllocationBeanMi.speedAllocationBean.size == 0) {
            "0’00”"
        } else {
            TimeUtil.secondsToMinKm(sum / speedAllocationBeanMi.speedAllocationBean.size);
        }
    }

    /*对心律数据进行处理，防止过大*/
    fun optimizeUploadingHeartRateData(heartRateJson: String): String {
        var heartRateJson1 = heartRateJson
        val old = GsonUtils.fromJson(heartRateJson1, TreadmillChartBean::class.java)
        val timeStack = old.xAxis.size;//总的时间长度
        // Keeps one point out of every intervalNum. 7200 points give 2 and keep 3600, and 10000
        // points give 2 and keep 5000. Fewer than 3600 points give 0, and the input string is
        // returned unchanged.
        val intervalNum = timeStack / 3600//需要的放大倍数
        if (intervalNum != 0) {
            val deletedData = TreadmillChartBean()
            for (j1 in old.xAxis.indices) {
                if (j1 % intervalNum == 0) {
                    deletedData.xAxis.add(old.xAxis[j1])
                    deletedData.yAxis.add(old.yAxis[j1])
                }
            }
            // The average is recomputed over the kept points only.
            deletedData.averageValue= MovementUtils.getAverageHeartRate(deletedData)
            heartRateJson1 = GsonUtils.toJson(deletedData)
        }
        return heartRateJson1
    }
}
