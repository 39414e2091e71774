package com.tormenix.common.view

/**
 * 通用单选列表弹窗的数据: 每一行的 id、显示名称与是否为当前选中项
 */
class CommonListDialog {

    data class CommonListDialogData(
        val labelId: Int,
        val labelName: String,
        val isSelected: Boolean = false
    )
}
