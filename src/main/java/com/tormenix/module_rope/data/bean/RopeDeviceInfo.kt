/*
 * List row data whose itemType selects its layout; info and progress can be changed for updates.
 */
package com.tormenix.module_rope.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RopeDeviceInfo(
    override val itemType: Int,
    val title: String?,
    var info: String?,
    val update: Boolean,
    var progress: Int
) : MultiItemEntity
