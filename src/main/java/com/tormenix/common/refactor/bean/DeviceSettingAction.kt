/*
 * Describes one settings-list row for a multi-type adapter, where itemType selects the row's view
 * type. Its optional callbacks, for tips, switch, rename and click, all default to null.
 */
package com.tormenix.common.refactor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tormenix.module.enums.UiCorner

data class DeviceSettingAction(
    override val itemType: Int,
    val title: String,
    val tipsIv: Int = 0,
    var state: Boolean? = null,
    var stateStr: String? = null,
    var isShowDivisionLine: Boolean = false,
    var uiCorner: UiCorner = UiCorner.No,
    var isShowRedDots: Boolean = false,   //是否显示红点
    val tipsEvent: (() -> Unit)? = null,
    val switchEvent: ((Boolean) -> Unit)? = null,
    val changeNameEvent: ((String) -> Unit)? = null,
    val clickEvent: (() -> Unit)? = null,
):MultiItemEntity {
}
