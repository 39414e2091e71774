/*
 * Holds one calendar day, or a title row, for a list whose adapter picks a layout from itemType.
 */
package com.tormenix.foodscale.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NatureScaleExportDataBean(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var isTitle: Boolean = false,
    var dataType: Int = 0,

    var timeStamp: Long = 0,
    var dateIsSelect: Boolean = false,
    val dayOfWeek: Int = 0,
    val dayEnable: Boolean = false,
) : MultiItemEntity {
    /**
     * Set once from isTitle at construction; changing isTitle afterwards leaves itemType
     * unchanged.
     */
    override var itemType: Int = if (isTitle) TYPE_TITLE else TYPE_NORMAL

    companion object {
        const val TYPE_TITLE = 1;
        const val TYPE_NORMAL = 2;
    }
}
