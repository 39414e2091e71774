/*
 * Row entry for a multi-item adapter, where itemType selects the layout and other fields are
 * optional.
 */
package com.tormenix.module_ring.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Defaults let a row set only the fields its type uses.
 */
data class HistoryDesBean(
    override val itemType: Int,
    val year: String? = null,
    val data: HomeHistoryBean? = null,
    val isFirst: Boolean = false,
    //当前年份中的序号
    val curYearIndex: Int = 0,
    //当前年份一共有几次
    val curYearAllCount: Int = 0,
) : MultiItemEntity
