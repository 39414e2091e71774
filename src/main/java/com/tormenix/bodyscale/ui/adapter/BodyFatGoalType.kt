/*
 * Lists the goal pages, each with the number used as its view type and a tag.
 */
package com.tormenix.bodyscale.ui.adapter

/**
 * 身体成分目标类型
 */
enum class BodyFatGoalType(val type: Int, val tag: String) {
    Weight(1, "WEIGHT"), BodyFat(2, "BODYFAT")
}
