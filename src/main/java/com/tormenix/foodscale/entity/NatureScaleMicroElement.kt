package com.tormenix.foodscale.entity

/**
 * 微量元素
 */
open class NatureScaleMicroElement(
        var microElementResId: Int,
        var unitName: String, // 元素单位
        var unitTag: Int,
        var paramsName: String  // bean参数名
)
