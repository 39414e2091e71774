/*
 * Holds sleep card data: time is total minutes, -1 means no record, the timestamps are seconds,
 * and valuePoint feeds the stage range view.
 */
package com.tormenix.module_ring.adapter

import com.tormenix.common.ui.customize.SleepStatusType

data class RingMainSleepDataBean(
    override val ringDataType: RingDataType,
    override val itemValue: String,
    override val unit: String,
    override val time: Long,
    val startTimeStamp: Long? = null,
    val endTimeStamp: Long? = null,
    val valuePoint:List<Pair<SleepStatusType,Int>>?=null
) : RingMainDataBean(ringDataType)
