/*
 * Every field defaults to null, so an instance can carry any subset of them.
 */
package com.tormenix.common.refactor.bean

data class MeasurementCompositionItem(
    val commonData: CommonData? = null,//公共的
    val comparedData: ComparedData? = null,//当前数据与上一次比较
    val bodyType: Int? = null,// 体型
    )
