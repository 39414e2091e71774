package com.tormenix.module.entity

/**
 * 本地删除历史数据回调
 */
data class HistoryDataDeleteStatusBean(
    val isDelete: Boolean
)
