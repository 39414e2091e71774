/*
 * Describes one micro element; accuracy and cloudProperty are kept as mutable unitTag and
 * paramsName.
 */
package com.tormenix.foodscale.entity

/**
 * 微量元素
 */
open class NatureScaleMicroElement(
        var microElementResId: Int,
        var unitName: String, // 元素单位
        accuracy: Int,
        cloudProperty: String  // bean参数名
) {
        var unitTag: Int = accuracy
        var paramsName: String = cloudProperty
}
