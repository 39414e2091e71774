/*
 * Carries three heart-rate values, a duration and an average-heart-rate list for charting.
 */
package com.tormenix.module_ring.bean

data class GradientChartBean(val highestHeartRate:Int, val maxHeartRate:Int,val minHeartRate:Int, val duration:Long,
                          val averageHeartRateBeanList:List<AverageHeartRateBean>)
