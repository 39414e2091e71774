/*
 * Describes one food category option, tracking whether it is selected and whether it can be
 * switched.
 */
package com.tormenix.foodscale.entity

data class FoodClassifySelect(
    var classifyType: String = "", //分类的类型
    var isSelect: Boolean = false, // 是否已经选中
    var canSwitch: Boolean = false, //是否可以切换
    var type: Int? = TYPE_COMMON ///类型(0：常用，1：收藏，2：自定义)
) {
    /**
     * These are the codes stored in type, which defaults to TYPE_COMMON and may be null.
     */
    companion object {
        const val TYPE_COMMON = 0
        const val TYPE_FAVORITE = 1
        const val TYPE_CUSTOM = 2
    }
}
