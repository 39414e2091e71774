/*
 * Pairs the height and weight unit categories with their string keys.
 */
package com.tormenix.common.base

/**
 * 单位
 */
enum class UserUnitType(val type: String) {
    Height("heightUnit"),

    Weight("weightUnit"),
}
