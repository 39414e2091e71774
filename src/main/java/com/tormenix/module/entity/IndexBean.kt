/*
 * Pairs an immutable float value with an integer module type.
 */
package com.tormenix.module.entity

data class IndexBean(
    val value: Float,    // 体指标值
    val moduleType: Int
)
