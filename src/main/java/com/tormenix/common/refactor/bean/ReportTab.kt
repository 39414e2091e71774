/*
 * Enumerates report tabs, each with a fixed integer code.
 */
package com.tormenix.common.refactor.bean

/**
 * @describe：数据详情report的tab枚举
 *
 */
enum class ReportTab(val type: Int) {
    /**
     * Codes match declaration order, 0 through 3.
     */
    AllData(0),
    Common(1),
    NotCommon(2),
    BodyType(3)
}
