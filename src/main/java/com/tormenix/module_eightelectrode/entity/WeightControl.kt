package com.tormenix.module_eightelectrode.entity

/**
 * 体重控制数据
 */
data class WeightControl(
    val weightTarget:String,//体重目标
    val weightControl:String,//体重控制
    val bfmControl:String,//脂肪量控制
    val ffmControl:String,//去脂体重控制
)
