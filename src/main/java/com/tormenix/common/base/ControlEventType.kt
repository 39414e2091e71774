/*
 * Control events signalling data-module initialization done or a screen change.
 */
package com.tormenix.common.base

enum class ControlEventType {
    /**
     * dp模块初始化完成
     */
    DP_MODULE_INITIALIZE,

    /**
     * 页面切换
     */
    SCREEN_CHANGE
}
