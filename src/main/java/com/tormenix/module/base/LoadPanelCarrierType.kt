/*
 * String keys for passing a panel-load type and a panel path.
 */
package com.tormenix.module.base

object LoadPanelCarrierType {
    // 识别
    const val LOAD_PANEL_TYPE = "loadPanelType"
    // 加载到滚动面板
    const val LOAD_PANEL_PATH = "loadPanelPath"
}
