/*
 * Gives each stored setting kind an integer code. Codes 4 and 5 are not assigned, so the codes are
 * not contiguous.
 */
package com.tormenix.foodscale.manager

/**
 * 自然秤设置类型存储
 */
enum class NatureScaleSettingType(val type: Int) {
    NATURE_BANK(0),

    //灯光
    SCALE_LIGHT_TIME(1),

    // 单位
    COFFER_WEIGHT_TYPE(2),
    WATER_PROPORTION(3),
    CUSTOMER_FOOD_SORT_TYPE(6), FAVORITE_FOOD_SORT_TYPE(7), COMMON_RECENT_TYPE(8),

    // 首页bottom sheet 进入顶部index
    HOME_BOTTOM_SHEET_TIP(9);

}
