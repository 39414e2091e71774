/*
 * Three body composition display modes, each carrying a string config key.
 */
package com.tormenix.common.manager

enum class BodyCompositionState(val config: String) {
    // 健康状态
    HealthState("healthState"),

    // 数据对比
    DataComparison("dataComparison"),

    // 仅数据
    DataOnly("dataOnly")
}
