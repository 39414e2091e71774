/*
 * Serializable classification option holding a type label, a selection flag and a kind code.
 */
package com.tormenix.foodscale.entity

import java.io.Serializable

/**
 * New instances default to TYPE_COMMON, which is 0.
 */
data class SearchClassifySelect(
    var classifyType: String = "",
    var isSelect: Boolean = false,
    var type: Int = TYPE_COMMON
) : Serializable {
    companion object {
        const val TYPE_LEFU = -1
        const val TYPE_COMMON = 0
        const val TYPE_BRANDED = 1 //品牌
    }
}
