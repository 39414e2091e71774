package com.tormenix.common.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description: 指标显示界面数据类
 */
data class DisplayEntry constructor(
    override val itemType: Int,
    val sort: Int,
    val indicatorId: Int,
    val indicatorName: String,
    var selectState: Boolean,
    val isSelectAble: Boolean,
    var backGroundType: Int = 0
) : MultiItemEntity
