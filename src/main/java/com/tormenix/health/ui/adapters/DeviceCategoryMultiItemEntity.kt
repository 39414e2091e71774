/*
 * Pairs a device category with a list view type and a tap action.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DeviceCategoryMultiItemEntity(
    override val itemType:Int,
    val devCategory: DeviceCategory?,
    val clickEvent:()->Unit
) : MultiItemEntity
