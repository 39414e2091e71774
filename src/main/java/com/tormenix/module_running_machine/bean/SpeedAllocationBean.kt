package com.tormenix.module_running_machine.bean

/**
 * Only progress and stage are mutable; for example, 2 of 5 km gives progress 0.4.
 */
data class SpeedAllocationBean(
    val time: Int, //时间
    val mileage: Int,//里程
    val speedAllocation: String,//速度分配
    val isLast: Boolean,//是否是速度分配的最后一项
    var progress: Float,//进度 当前里程 除以 目标里程
    var stage: Int    //是否按阶段分(比如目标类型为阶段跑，当里程大于等于某一段时，这一段不进行平均分配里程，直接根据阶梯设置的速度)

    )
