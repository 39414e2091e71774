package com.example.module_network.bean

// 组成成分个数
data class CompositionDataCount(
        //设定目标个数
        val goalCount: Int,
        // 测量记录个数
        val measurementsInfoCountList: List<MeasurementsInfoCount>?
)
