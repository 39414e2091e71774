/*
 * Records a heart-rate stage with its percentage and time, all mutable for in-place updates.
 */
package com.tormenix.module_ring.bean

data class HeartRateStageBean(var stage: Int, var percentage: Int,
     var time:Int)
