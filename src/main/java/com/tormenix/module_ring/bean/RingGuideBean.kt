/*
 * Multi-item adapter row for a guide: image resource ID, title and content text.
 */
package com.tormenix.module_ring.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RingGuideBean(
    override val itemType: Int,
    val img:Int, //图片resId
    val title:String,
    val content:String,

    ):MultiItemEntity
