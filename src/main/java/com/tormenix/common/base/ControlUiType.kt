/*
 * The single UI control action, which dismisses the loading dialog.
 */
package com.tormenix.common.base

enum class ControlUiType {
    /**
     * 控制加载弹窗消失
     */
    CLOSE_LOADING_DIALOG,
}
