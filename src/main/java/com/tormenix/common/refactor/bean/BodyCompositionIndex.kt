package com.tormenix.common.refactor.bean

import androidx.annotation.DrawableRes
import com.tormenix.common.refactor.enums.VariousType

/**
 * 体成分指标数据
 *
 * @property variousType VariousType 指标类型的枚举，参考VariousType
 * @property colorId Int 颜色Id
 * @property drawableId Int 图标Id
 * @property percentage Float 百分比
 * @property value String
 */
data class BodyCompositionIndex(
    val variousType: VariousType,
    var colorId: Int,
    @DrawableRes val drawableId: Int,
    val percentage: Float,
    val value: String,
)
