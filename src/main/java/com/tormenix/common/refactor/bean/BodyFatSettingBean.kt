/*
 * List row for a multi-type adapter, where itemType from MultiItemEntity picks the view type; the
 * divider shows by default and corners default to UiCorner.No.
 */
package com.tormenix.common.refactor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.module.enums.UiCorner

data class BodyFatSettingBean(
    override val itemType: Int,
    val title: String,
    val isShowLine:Boolean = true,
    val uiCorner: UiCorner = UiCorner.No,
    val clickEvent: (()->Unit)? = null
): MultiItemEntity
